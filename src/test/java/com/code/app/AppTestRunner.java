package com.code.app;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.interceptors.AndroidInterceptors;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

/**
 * Robolectric runner for tests that start the app from its manifest. Robolectric turns
 * System.loadLibrary into a no-op; this runner keeps the call, so MainApplication's own
 * loadLibrary("sa") / loadLibrary("native-lib") load the native stand-ins (built from stubs/native
 * into target/native, on java.library.path) into the sandbox's class loader.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Collection<Interceptor> findInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        for (Interceptor interceptor : super.findInterceptors()) {
            interceptors.add(interceptor instanceof AndroidInterceptors.NoOpInterceptor
                ? new NoOpButLoadLibrary((AndroidInterceptors.NoOpInterceptor) interceptor) : interceptor);
        }
        return interceptors;
    }

    /** Robolectric's no-op interceptor less its System.loadLibrary entry. */
    static final class NoOpButLoadLibrary extends Interceptor {
        private final Interceptor noOp;

        NoOpButLoadLibrary(AndroidInterceptors.NoOpInterceptor noOp) {
            super(withoutLoadLibrary(noOp.getMethodRefs()));
            this.noOp = noOp;
        }

        private static MethodRef[] withoutLoadLibrary(MethodRef[] refs) {
            List<MethodRef> kept = new ArrayList<>();
            for (MethodRef ref : refs) {
                if (!(ref.className.equals("java.lang.System") && ref.methodName.equals("loadLibrary"))) {
                    kept.add(ref);
                }
            }
            return kept.toArray(new MethodRef[0]);
        }

        @Override
        public Function<Object, Object> handle(MethodSignature methodSignature) {
            return noOp.handle(methodSignature);
        }

        @Override
        public MethodHandle getMethodHandle(String methodName, MethodType type)
                throws NoSuchMethodException, IllegalAccessException {
            return noOp.getMethodHandle(methodName, type);
        }
    }
}
