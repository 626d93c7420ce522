package app.report

import bl.m0_2
import bl.y0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import report.ErrorReporter

/** Submits manual exceptions to the crash reporter; failures while reporting are ignored */
class ErrorReportImpl : ErrorReporter {
    /**
     * Runs asynchronously, so the caller returns before the report is sent and never sees an error
     * from reporting.
     */
    override fun report(e: Throwable) {
        y0_2.h.launch {
            withContext(m0_2.b) {
                try {
                    // Manual logging
                    val ex = Exception("Manual exception: " + e.message, e)
                    pf.b_2.a().b(ex)
                } catch (ignored: Throwable) {
                }
            }
        }
    }

}
