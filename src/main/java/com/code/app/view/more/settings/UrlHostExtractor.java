package com.code.app.view.more.settings;

import android.net.Uri;

import functions.Callback1;

import checks.NullChecks;

import lambda.LambdaBase;

public final class UrlHostExtractor extends LambdaBase implements Callback1<String, String> {

    public static final UrlHostExtractor INSTANCE = new UrlHostExtractor();

    public UrlHostExtractor() {
        super(1);
    }

    @Override
    public String invoke(String it) {
        NullChecks.checkNotNullParameter(it, "it");

        String host;
        try {
            host = Uri.parse(it).getHost();
        } catch (Throwable ignored) {
            host = null;
        }
        return host != null ? host : it;
    }
}
