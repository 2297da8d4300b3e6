package com.velritec.aipainter.wxapi;

/** The activity WeChat Pay answers to (<package>.wxapi.WXPayEntryActivity); same handling as login. */
public class WXPayEntryActivity extends WXEntryActivity {
}
