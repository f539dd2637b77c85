/*
 * Screen that shows the user agreement, with a title from one string resource and the agreement
 * text rendered from HTML markup held in another.
 */
package com.solrovia.branch;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.solrovia.commonlib.base.NobackActivity;
import com.solrovia.commonlib.util.TitleBarUtils;

/**
 * 摘要：
 * 用户协议
 */
public class AgreementActivity extends NobackActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_activity);
        TitleBarUtils.setTitle(this,getString(R.string.loading_agreement));
        TextView agreementTV = (TextView) findViewById(R.id.agreementTV);
        agreementTV.setText(Html.fromHtml(getString(R.string.agreement)));
    }
}
