/*
 * Error callback that ignores the Throwable and only calls LeadReport.reset().
 */
package app.web2app.provider

object LeadErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        LeadReport.reset()
    }

}
