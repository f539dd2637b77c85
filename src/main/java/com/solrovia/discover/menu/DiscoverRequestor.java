/*
 * Starts a comment list request built from session, user, index, page and last-id arguments and
 * hands the result to the caller's callback.
 */
package com.solrovia.discover.menu;

import android.content.Context;

import com.solrovia.commonlib.requestor.AbstractRequestor.RequestCallback;
import com.solrovia.discover.request.CommentListRequest;

public class DiscoverRequestor {

	private   DiscoverRequestor instance;
	
	public synchronized DiscoverRequestor getInstance(){
		if(instance==null){
			instance=new  DiscoverRequestor();
		}
		
		return instance;
	}
	
	public  static void fetchTab(Context context,  String sessienId,String userId,int index,int pageCode, String lastId,RequestCallback callback){
		final CommentListRequest listRequest=new CommentListRequest(context, sessienId,userId,index,pageCode,lastId);
		listRequest.request(callback);
	}
}
