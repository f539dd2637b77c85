/*
 * Uploads an avatar image for the logged-in account. getPostBody puts the account, session token,
 * the file's MD5 and the encoded compressed image into a JSON map and encrypts it with
 * AppContext.encryptKey. The request goes to the avatar upload URL. parseJsonObject keeps the
 * response's data string, and getResult returns it, or null until then.
 */
package com.solrovia.account.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solrovia.account.config.AccountUrls;
import com.solrovia.account.config.image.BitmapUtils;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;
import com.solrovia.commonlib.util.digest.Md5Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传头像
 * 
 */
public class AvatarUploadRequest extends AccountRequestor {
	private String response;
	private String filePath;

	public AvatarUploadRequest(Context context, String filePath) {
		super(context, AccountUrls.getAvatarUploadUrl());
		this.filePath = filePath;
	}

	@Override
	protected void parseJsonObject(JSONObject rs) throws JSONException, Exception {
		if (rs != null) {
			response = rs.getString("data");
		}
	}

	@Override
	protected List<NameValuePair> getParams() {
		return null;
	}

	@Override
	protected byte[] getPostBody() {
		byte[] body = null;
		// With no account the body is null. With an empty path or a missing file, only account and
		// st are sent.
		if (AccountSession.hasAccount()) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("account", AccountSession.getAccount().account);
			params.put("st", AccountSession.getAccount().sessionToken);
			if (!TextUtils.isEmpty(filePath)) {
				File file = new File(filePath);
				if (file.exists()) {
					// The digest covers the original file, while img carries the re-encoded 120 by
					// 120 JPEG, so the two describe different bytes.
					String digest = Md5Utils.md5OfFile(file);
					params.put("md5", digest);
					byte[] bitmap = BitmapUtils.compressToBytes(file);
					params.put("img",
							com.solrovia.account.config.image.codec.ImageEncoder.encode(bitmap));
				}
			}
			String request = JSON.toJSONString(params);
			try {
				body = request.getBytes("UTF-8");
				byte[] data = CryptoUtil.encrypt(body, body.length,
						AppContext.encryptKey);
				body = data;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return body;
	}

	public String getResult() {
		return response;
	}

}
