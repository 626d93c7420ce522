/*
 * Turns inputs into results according to kind, with first and second holding that kind's two
 * collaborators. Kind 0 compiles a query on a Database, binds its arguments and hands the
 * statement to a mapper. Kinds 1 and 2 build a MediaFile from a WebViewResult after rewriting its
 * URL with the parser's cv patterns. The callback pair serves onResult, which reports the first
 * item of a list or an error.
 */
package app.listener;

import android.net.Uri;
import app.media.MediaExtractorConfig;
import app.media.PinResolverDeps;
import callbacks.ResultCallback;
import collections.ArrayUtils;
import collections.ListUtils;
import com.code.data.model.webview.WebViewResult;
import com.code.domain.app.model.Dimensions;
import com.code.domain.app.model.MediaFile;
import com.tonyodev.fetch2.Error;
import functions.ResultTransformer;
import mapping.Mapper;
import maps.MapCapacity;
import com.code.domain.app.parser.ContentParser;
import sqlite.Database;
import sqlite.SqlStatement;
import text.CharSequenceUtils;
import text.CookiePatternMatcher;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediaFileMapper implements Mapper, ResultTransformer, ResultCallback {
    public final int kind;
    /**
     * Their types depend on kind: config or resolver plus parser, query args plus mapper, or two
     * result callbacks. transform and onResult cast them without checking.
     */
    public final Object first;
    public final Object second;

    public MediaFileMapper(PinResolverDeps resolver, ContentParser parser){
        this.kind = 2;
        this.first = resolver;
        this.second = parser;
    }

    public MediaFileMapper(MediaExtractorConfig config, ContentParser parser){
        this.kind = 1;
        this.first = config;
        this.second = parser;
    }

    public MediaFileMapper(ResultCallback callback, ResultCallback errorCallback){
        this.kind = 3;
        this.first = callback;
        this.second = errorCallback;
    }

    @Override
    public void onResult(Object obj){
        ResultCallback callback = (ResultCallback) this.first;
        ResultCallback callback2 = (ResultCallback) this.second;
        List downloads = (List) obj;
        // A non-empty list reports only its first element, and an empty one reports
        // REQUEST_DOES_NOT_EXIST to the second callback. A null callback makes the matching branch
        // do nothing.
        if (!downloads.isEmpty()) {
            if (callback == null) {
                return;
            }
            callback.onResult(ListUtils.first(downloads));
        } else if (callback2 != null) {
            callback2.onResult(Error.REQUEST_DOES_NOT_EXIST);
        }
    }

    @Override
    public Object transform(Object obj){
        switch(this.kind){
            case 0:
                DelegatingOpenHelper.QueryArgs queryArgs = (DelegatingOpenHelper.QueryArgs) this.first;
                Mapper mapper = (Mapper) this.second;
                androidx.sqlite.db.SupportSQLiteStatement program = ((Database) obj).compileStatement(queryArgs.query);
                int index = 0;
                while (index < queryArgs.bindArgs.size()){
                    // bind positions are 1-based
                    int position = index + 1;
                    Object arg = queryArgs.bindArgs.get(index);
                    // Only null, Long, Double, String and byte[] are bound, so an argument of any
                    // other type, an Integer for example, leaves its position unbound. For
                    // bindArgs [5L, null, "x"] the calls are bindLong(1, 5), bindNull(2) and
                    // bindString(3, "x").
                    if(arg == null){
                        program.bindNull(position);
                    } else if(arg instanceof Long){
                        program.bindLong(position, (Long) arg);
                    } else if(arg instanceof Double){
                        program.bindDouble(position, (Double) arg);
                    } else if(arg instanceof String){
                        program.bindString(position, (String) arg);
                    } else if(arg instanceof byte[]){
                        program.bindBlob(position, (byte[]) arg);
                    }
                    // position is index + 1, so this advances the loop by one.
                    index = position;
                }
                // The bound statement goes to mapper, which decides how it runs;
                // DrmCallbackFunction kind 0, for example, executes it as an insert.
                return mapper.transform(program);
            case 1:
                MediaExtractorConfig config = (MediaExtractorConfig) this.first;
                ContentParser parser = (ContentParser) this.second;
                WebViewResult webViewResult = (WebViewResult) obj;
                MediaFile.Companion companion = MediaFile.Companion;
                String url = webViewResult.getUrl();
                // Each cv key is a pattern and its value is the replacement. Entries apply in map
                // order, each to the output of the one before.
                for (Map.Entry<String, String> entry : parser.cv.entrySet()) {
                    String key = entry.getKey();
                    url = new CookiePatternMatcher(key).replace(url, entry.getValue());
                }
                Uri parse = Uri.parse(url);
                // The query is rebuilt from scratch without bytestart and byteend, and the other
                // parameter names keep their first-seen order. For example,
                // ?a=1&bytestart=0&byteend=99&b=2 becomes ?a=1&b=2. Only the first value of a
                // repeated name survives, since getQueryParameter returns a single value.
                String[] paramsToRemove = {"bytestart", "byteend"};
                Uri.Builder builder = parse.buildUpon().clearQuery();
                Set queryParameterNames = parse.getQueryParameterNames();
                LinkedHashSet params = new LinkedHashSet<>(queryParameterNames);
                HashSet excluded = new HashSet<>(MapCapacity.forSize(2));
                ArrayUtils.copyInto(paramsToRemove, excluded);
                params.removeAll(excluded);
                for (String str : (LinkedHashSet<String>) params) {
                    builder.appendQueryParameter(str, parse.getQueryParameter(str));
                }
                Uri build = builder.build();
                String uri = build.toString();
                MediaFile create = ((MediaFile.Companion) null).create(companion, uri, webViewResult.getThumb(), null, false, 12);
                String title = webViewResult.getTitle();
                // A null title becomes empty; any other title goes through
                // CharSequenceUtils.replace with "." and " ".
                create.setTitle(title != null ? CharSequenceUtils.replace(title, ".", " ", false, 4) : "");
                create.setVideo(webViewResult.isVideo());
                create.setDescription(webViewResult.getDescription());
                create.setResolution(webViewResult.getResolution());
                // Dimensions are set only when both sides are nonzero, so a width of 1280 with a
                // height of 0 leaves them unset.
                if (!(webViewResult.getWidth() == 0 || webViewResult.getHeight() == 0)) {
                    create.setDimensions(new Dimensions(webViewResult.getWidth(), webViewResult.getHeight()));
                }
                return create;
            // Kind 2, and any kind not matched above, builds the same MediaFile but keeps the
            // query string whole and the title unchanged.
            default:
                PinResolverDeps resolver = (PinResolverDeps) this.first;
                ContentParser parser2 = (ContentParser) this.second;
                WebViewResult webViewResult2 = (WebViewResult) obj;
                MediaFile.Companion companion2 = MediaFile.Companion;
                String url2 = webViewResult2.getUrl();
                for (Map.Entry<String, String> entry2 : parser2.cv.entrySet()) {
                    String key2 = entry2.getKey();
                    url2 = new CookiePatternMatcher(key2).replace(url2, entry2.getValue());
                }
                Uri parse2 = Uri.parse(url2);
                String uri2 = parse2.toString();
                MediaFile create2 = ((MediaFile.Companion) null).create(companion2, uri2, webViewResult2.getThumb(), null, false, 12);
                String title2 = webViewResult2.getTitle();
                create2.setTitle(title2 != null ? title2 : "");
                create2.setVideo(webViewResult2.isVideo());
                create2.setDescription(webViewResult2.getDescription());
                create2.setResolution(webViewResult2.getResolution());
                if (!(webViewResult2.getWidth() == 0 || webViewResult2.getHeight() == 0)) {
                    create2.setDimensions(new Dimensions(webViewResult2.getWidth(), webViewResult2.getHeight()));
                }
                return create2;
        }
    }
}
