/*
 * Fetches sub-comments from a URL built from the request key, sending an encrypted JSON body with
 * the place, callback and fetch type. parseResponse Base64-decodes, decrypts and parses the reply
 * and, on code 0, keeps the whole object for getResult; on a non-zero code it records the error
 * and the held result is left as it was.
 */
package com.solrovia.discover.request;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.Base64;
import com.solrovia.cardsmodule.url.CardUrls;
import com.solrovia.cardsmodule.request.BaseCardRequest;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 子评论列表
 * 
 */
public class SubCommentRequest extends BaseCardRequest {

	/**
	 * -1 in placeId or getType means the matching key is left out of the body.
	 */
	private int placeId = -1;
	private JSONObject result;
	private String callbackParam = null;

	private int getType = -1;

	/**
	 * 子评论
	 * 
	 */
	public SubCommentRequest(Context context, String requestKey, int placeId,
			String callbackParam, int getType) {
		// The request key only shapes the URL; it is neither stored nor sent in the body.
		super(context, CardUrls.getSubCommentUrl(requestKey));
		this.placeId = placeId;
		this.callbackParam = callbackParam;
		this.getType = getType;

	}

	@Override
	protected void parseJsonObject(JSONObject o) throws JSONException,
			Exception {

		// A null object leaves any earlier result in place.
		if (o != null) {
			result = o;
		}

	}

	@Override
	protected byte[] getPostBody() {
		Map<String, Object> paramsMap = new HashMap<String, Object>();

		if (placeId != -1) {
			paramsMap.put("placeid", placeId);
		}
		// Put even when null; fastjson then drops the key, so with place -1, type -1 and a null
		// callback the body is just an empty object.
		paramsMap.put("callback", callbackParam);
		if (getType != -1) {
			paramsMap.put("gettype", getType);
		}

		String jsonStr = JSON.toJSONString(paramsMap);

		byte[] result = null;
		try {
			result = jsonStr.getBytes("UTF-8");
			result = CryptoUtil.encrypt(result, result.length, AppContext.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	@Override
	protected synchronized boolean parseResponse(String resp)
			throws JSONException, Exception {
		boolean result = false;
		// An empty response returns false without touching the error code or the result.
		if (!TextUtils.isEmpty(resp)) {

			byte[] content = Base64.decodeFast(resp);
			byte[] decryptData = CryptoUtil.decrypt(content, content.length, AppContext.context);
			String jsonResult = new String(decryptData, "UTF-8");

			JSONObject jo = new JSONObject(jsonResult);
			int code = jo.getInt("code");
			if (code != 0) {
				setErrorCode(code);
			} else {
				parseJsonObject(jo);
				result = true;
			}

		}
		return result;

	}

	// debug: 把文本追加写入外部存储的 jsonOne.txt
	private void writeDebugLog(String msg) {
		String sdStatus = Environment.getExternalStorageState();
		if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			File pathfile = Environment.getExternalStorageDirectory();
			Log.i("upordown",
					"write: " + pathfile.getPath() + "||"
							+ pathfile.getAbsolutePath());
			File logfile = new File(pathfile.getPath() + "/jsonOne.txt");

			try {
				RandomAccessFile raf = new RandomAccessFile(logfile, "rw");
				raf.seek(logfile.length());
				raf.write(msg.getBytes());
				raf.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	/**
	 * Null before the first successful parse.
	 */
	public JSONObject getResult() {
		return result;
	}

}
