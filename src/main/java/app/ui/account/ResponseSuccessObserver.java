/*
 * A suspend block that, when run, checks once whether the captured response state holds
 * ResponseState.Success. If it does, the block calls the captured callback and then sets the view
 * model's reset state to Idle. It never suspends, so each run finishes in one pass. create builds
 * a fresh copy bound to the supplied continuation, and invoke builds one and runs it immediately.
 */
package app.ui.account;

import app.devices.ResetPasswordViewModel;

import com.zalbemex.model.appstate.ResponseState;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResponseSuccessObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $appPrefs;
    public final ResetPasswordViewModel $viewModel;
    public final MutableState $responseState$delegate;

    public ResponseSuccessObserver(Function0 function0, ResetPasswordViewModel resetPasswordViewModel, MutableState mutableState, Continuation continuation) {
        // The 2 is the arity, matching Function2.
        super(2, continuation);
        this.$appPrefs = function0;
        this.$viewModel = resetPasswordViewModel;
        this.$responseState$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResponseSuccessObserver(this.$appPrefs, this.$viewModel, this.$responseState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created on every call, so each run gets its own continuation.
        ResponseSuccessObserver observer = (ResponseSuccessObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        if ((ResponseState) this.$responseState$delegate.getValue() instanceof ResponseState.Success) {
            this.$appPrefs.invoke();
            // Runs only after the callback returns, so the view model's reset state stops
            // reporting Success only once the callback has been called.
            this.$viewModel.getResetState().setValue(ResponseState.Idle.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
