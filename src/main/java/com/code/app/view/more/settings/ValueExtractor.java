/*
 * Maps a DownloadStatusModel to its value field. ListJoinSaver passes INSTANCE to joinToString to
 * build the comma-separated string it stores.
 */
package com.code.app.view.more.settings;

import functions.Callback1;

import checks.NullChecks;

import lambda.LambdaBase;

import app.input.DownloadStatusModel;

public final class ValueExtractor extends LambdaBase implements Callback1<DownloadStatusModel, String> {

    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public ValueExtractor() {
        super(1);
    }

    @Override
    public String invoke(DownloadStatusModel downloadStatusModel) {
        NullChecks.checkNotNullParameter(downloadStatusModel, "it");
        return downloadStatusModel.value;
    }
}
