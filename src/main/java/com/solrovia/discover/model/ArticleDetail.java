package com.solrovia.discover.model;

public class ArticleDetail {
	public String title;	//分享的标题
	public String img;		//分享的图片
	public String url;	//分享的链接
	public String content;	//分享的内容
	/**
	 * Not filled by ArticleInfoRequest, which sets only the four fields above.
	 */
	public String extra;
}
