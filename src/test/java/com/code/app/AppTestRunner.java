package com.code.app;

import java.io.File;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

/**
 * Robolectric runner for tests that start the app from its manifest. Robolectric turns
 * System.loadLibrary into a no-op; this runner keeps that for the framework's libraries, but the
 * app's own loadLibrary("sa") / loadLibrary("native-lib") (MainApplication) load the native
 * stand-ins (built from stubs/native into target/native, on java.library.path) into the sandbox's
 * class loader.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static final List<String> APP_LIBRARIES = Arrays.asList("sa", "native-lib");

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Collection<Interceptor> findInterceptors() {
        // Robolectric keeps the last interceptor of a method: this one replaces its loadLibrary no-op.
        List<Interceptor> interceptors = new ArrayList<>(super.findInterceptors());
        interceptors.add(new AppLibraries());
        return interceptors;
    }

    /** System.loadLibrary: the app's libraries load for real, any other stays a no-op. */
    public static final class AppLibraries extends Interceptor {
        public AppLibraries() {
            super(new MethodRef("java.lang.System", "loadLibrary"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature methodSignature) {
            return (theClass, value, params) -> {
                loadLibrary((String) params[0]);
                return null;
            };
        }

        @Override
        public MethodHandle getMethodHandle(String methodName, MethodType type)
                throws NoSuchMethodException, IllegalAccessException {
            return MethodHandles.lookup().findStatic(AppLibraries.class, "loadLibrary",
                MethodType.methodType(void.class, String.class));
        }

        public static void loadLibrary(String name) {
            if (!APP_LIBRARIES.contains(name)) {
                return;
            }
            try {
                // The sandbox's own copy of SandboxLoad calls System.load, so the library binds to
                // the sandbox's class loader, where the app's native methods live.
                Class.forName(SandboxLoad.class.getName(), true, Thread.currentThread().getContextClassLoader())
                    .getMethod("load", String.class).invoke(null, name);
            } catch (ReflectiveOperationException e) {
                throw new UnsatisfiedLinkError(name + ": " + e);
            }
        }
    }

    public static final class SandboxLoad {
        public static void load(String name) {
            for (String dir : System.getProperty("java.library.path").split(File.pathSeparator)) {
                File file = new File(dir, System.mapLibraryName(name));
                if (file.isFile()) {
                    System.load(file.getAbsolutePath());
                    return;
                }
            }
            throw new UnsatisfiedLinkError("no " + name + " in java.library.path");
        }
    }
}
