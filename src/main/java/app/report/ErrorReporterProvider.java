package app.report;

import javax.inject.Provider;

import report.ErrorReporter;

/**
 * Provides the crash-reporting ErrorReporter; the provider itself is shared through the holder.
 */
public final class ErrorReporterProvider implements Provider<ErrorReporter> {

    public static final class InstanceHolder {
        public static final ErrorReporterProvider INSTANCE = new ErrorReporterProvider();
    }

    @Override
    public ErrorReporter get() {
        return new ErrorReportImpl();
    }
}
