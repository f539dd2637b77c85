/*
 * Fetches an article's share details with a signed GET and copies title, image, link and content
 * into one ArticleDetail that getResult hands out.
 */
package com.solrovia.discover.request;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.commonlib.requestor.BaseJsonRequestor;
import com.solrovia.commonlib.requestor.HttpRequest;
import com.solrovia.discover.model.ArticleDetail;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleInfoRequest extends BaseJsonRequestor {

	public ArticleInfoRequest(Context context,String url) {
		super(context, url);
		appendDeviceInfo = true;
		signRequests = true;
		setMethod(HttpRequest.HttpMethod.GET);
	}

	private ArticleDetail article = new ArticleDetail();

	@Override
	protected void parseJsonObject(JSONObject o) throws JSONException, Exception {
				
				// All four keys are read before any field is set, so a missing key throws and
				// leaves the bean unchanged.
				String  title=  o.getString("title");
				String img=	 o.getString("img") ;
				String url =o.getString("url");
				String	 content=	 o.getString("content");

				article.title = title;
				article.img= img;
				article.url= url;
				article.content = content;				
	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected synchronized boolean parseResponse(String resp) throws Exception {
		boolean result = false;
		// An empty response and a non-zero code both give false; the fields come from the
		// top-level object, not from a nested data object.
		if (!TextUtils.isEmpty(resp)) {
			JSONObject jo = new JSONObject(resp);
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



	public ArticleDetail getResult() {
		return article;
	}
	
}
