// Stand-in for androidx.databinding.DataBinderMapperImpl, the root mapper that the data-binding
// compiler generates for an app (the runtime is not served by any registry). It merges the app
// module's mapper, com.code.app.DataBinderMapperImpl; that one is named by package and loaded on
// first use, so this runtime compiles even while the app's mapper is not yet in the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.code.app");
    }
}
