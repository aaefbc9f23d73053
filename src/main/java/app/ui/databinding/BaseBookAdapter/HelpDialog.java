/*
 * Wraps a suspend block with no receiver as a launch block, so it can be passed where launch wants
 * suspend CoroutineScope.() -> Unit; the scope is ignored.
 */
package app.ui.databinding.BaseBookAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a suspend block in the scope it is launched in (the settings page's clear-cache job): a
 * launch block (suspend CoroutineScope.() -> Unit) that calls the block (suspend () -> Unit).
 */
public final class HelpDialog implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function1<Continuation<? super Unit>, Object> block;

    public HelpDialog(Function1<Continuation<? super Unit>, Object> block, Continuation<? super Unit> completion) {
        this.block = block;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The continuation passes straight through, so a suspending block returns
        // COROUTINE_SUSPENDED here.
        return block.invoke(continuation);
    }
}
