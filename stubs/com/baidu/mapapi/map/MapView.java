// Stand-in for Baidu's map SDK (com.baidu.mapapi.map.MapView), a closed service: a plain view
// with no map tiles. It draws what its BaiduMap keeps, placed by a Web-Mercator projection around
// the map's centre: the markers (their icons, or dots), the user's position, and the info window
// view (a real child view, so its buttons work). A tap on a marker goes to the marker listener,
// any other tap to the map listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing in this stub, whereas Baidu's MapView shows or hides its scale bar.
     */
    public void showScaleControl(boolean show) {
    }

    /**
     * Does nothing in this stub, whereas Baidu's MapView shows or hides its zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * onPause and onResume are empty in this stub, whereas Baidu's MapView pauses and resumes its
     * map rendering through them.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        map.hideInfoWindow();
        map.markers.clear();
    }

    void attachInfoWindow(InfoWindow window) {
        if (window.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.view.getParent()).removeView(window.view);
        }
        addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void detachInfoWindow(InfoWindow window) {
        removeView(window.view);
    }

    /** Screen position of a point, or null while the map has no centre. */
    private float[] project(LatLng point) {
        if (map.target == null || point == null) {
            return null;
        }
        double world = 256 * density * Math.pow(2, map.zoom);
        return new float[]{
                (float) ((mercatorX(point) - mercatorX(map.target)) * world + getWidth() / 2f),
                (float) ((mercatorY(point) - mercatorY(map.target)) * world + getHeight() / 2f)};
    }

    private static double mercatorX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng p) {
        double lat = Math.toRadians(Math.max(-85, Math.min(85, p.latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (window != null && window.view.getParent() == this) {
            View v = window.view;
            float[] p = project(window.position);
            float x = p != null ? p[0] : getWidth() / 2f;
            float y = p != null ? p[1] : getHeight() / 2f;
            int l = Math.round(x - v.getMeasuredWidth() / 2f);
            int t = Math.round(y + window.yOffset - v.getMeasuredHeight());
            v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.markers) {
            float[] p = project(marker.options.position);
            if (p == null) {
                continue;
            }
            Bitmap icon = marker.options.icon != null ? marker.options.icon.getBitmap(getContext()) : null;
            if (icon != null && !icon.isRecycled()) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), paint);
            } else {
                paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                canvas.drawCircle(p[0], p[1], 6 * density, paint);
            }
        }
        MyLocationData me = map.myLocationData;
        if (map.myLocationEnabled && me != null) {
            float[] p = project(new LatLng(me.latitude, me.longitude));
            if (p != null) {
                BitmapDescriptor d = map.myLocationConfiguration != null ? map.myLocationConfiguration.icon : null;
                Bitmap icon = d != null ? d.getBitmap(getContext()) : null;
                if (icon != null && !icon.isRecycled()) {
                    canvas.save();
                    if (map.myLocationConfiguration.enableDirection) {
                        canvas.rotate(me.direction, p[0], p[1]);
                    }
                    canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight() / 2f, paint);
                    canvas.restore();
                } else {
                    paint.setColor(Color.rgb(0x19, 0x76, 0xD2));
                    canvas.drawCircle(p[0], p[1], 7 * density, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed but only a short tap is acted on, so dragging or pinching never
        // pans or zooms the map, unlike Baidu's MapView.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                tap(event.getX(), event.getY());
            }
        }
        return true;
    }

    private void tap(float x, float y) {
        Marker hit = null;
        float best = 24 * density;
        for (Marker marker : map.markers) {
            float[] p = project(marker.options.position);
            if (p != null) {
                float d = (float) Math.hypot(p[0] - x, p[1] - y);
                if (d <= best) {
                    best = d;
                    hit = marker;
                }
            }
        }
        if (hit != null && map.markerClickListener != null) {
            map.markerClickListener.onMarkerClick(hit);
        } else if (hit == null && map.mapClickListener != null && map.target != null) {
            double world = 256 * density * Math.pow(2, map.zoom);
            double mx = mercatorX(map.target) + (x - getWidth() / 2f) / world;
            double my = mercatorY(map.target) + (y - getHeight() / 2f) / world;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
            map.mapClickListener.onMapClick(new LatLng(lat, mx * 360 - 180));
        }
    }
}
