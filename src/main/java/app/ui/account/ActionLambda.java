/*
 * Packs six different no-argument UI callbacks into one Function0. The constructor stores an
 * integer variant plus up to three captured objects, and invoke switches on the variant to pick a
 * private handler that casts those objects back to their real types and runs. Variants 0 to 3
 * react to user actions by reading or writing MutableState values and launching coroutines.
 * Variant 4 swaps the composer's fields and the thread-local context around its body, and any
 * other variant builds a search result list. Each handler expects its objects in the exact slots
 * its constructor filled, so a mismatched variant and argument order fails with a
 * ClassCastException at invoke time.
 */
package app.ui.account;

import material.AnimatedStateHolder;
import material.ExpandState;
import material.PolicyHolder;
import material.ScrollCoroutine;

import runtime.ComposerCore;
import runtime.ContentReference;
import runtime.Dialog2;
import runtime.GroupAnchor;
import androidx.compose.runtime.MutableState;
import runtime.ScrollState;
import androidx.compose.runtime.State;

import androidx.lifecycle.ViewModelKt;

import app.devices.ResetPasswordCoroutine;
import app.devices.ResetPasswordViewModel;

import changes.ContextElement;
import changes.SearchResults;
import changes.ThreadLocalHolder;

import collections.CollectionHelpersKt;

import com.zalbemex.model.password.ResetPasswordRequest;

import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import app.compose.input.ListFactory;
import screens.ScreenHelpers;
import search.SearchItem;
import sheets.RefreshCoroutine;
import store.Holder;

import java.util.List;

public final class ActionLambda implements Function0 {
    /**
     * Selects the handler in invoke: 0 to 4 map to named handlers, and every other value, negative
     * ones included, falls through to collectItems.
     */
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Generic constructor: the objects land in first, second and third in argument order, which is
     * the slot layout that variants 0, 1, 2 and collectItems read.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Reads both text states when the user submits, not when the lambda is built, so the request
     * carries the fields' current contents. The launch runs on the view model's scope, not on a
     * composition scope.
     */
    private final Object submitReset() {
        ResetPasswordViewModel viewModel = (ResetPasswordViewModel) this.first;
        State appPrefs = (MutableState) this.second;
        State title = (MutableState) this.third;
        String str = (String) appPrefs.getValue();
        String str2 = (String) title.getValue();
        // Argument order matters: the third slot's string goes first and the second slot's string
        // goes second, so swapping the constructor arguments would swap them in the request.
        ResetPasswordRequest request = new ResetPasswordRequest(str2, str);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ResetPasswordCoroutine(viewModel, request, null), 3);
        return Unit.INSTANCE;
    }

    /**
     * Works as a two-step back handler. If the boolean state is true, it is cleared to false and
     * the text state is emptied, so a first press only leaves that mode. Only when the flag is
     * already false does the captured callback run. Example: flag true and text "abc" gives flag
     * false and an empty text, and the callback is not called.
     */
    private final Object dismissOrClose() {
        Function0 clickable = (Function0) this.first;
        MutableState uiState = (MutableState) this.second;
        MutableState title = (MutableState) this.third;
        if ((Boolean) uiState.getValue()) {
            uiState.setValue(Boolean.FALSE);
            title.setValue("");
        } else {
            clickable.invoke();
        }
        return Unit.INSTANCE;
    }

    private final Object expandIfAllowed() {
        AnimatedStateHolder stateHolder = (AnimatedStateHolder) this.first;
        CoroutineScope coroutineScope = (CoroutineScope) this.second;
        AnimatedStateHolder scrollableState = (AnimatedStateHolder) this.third;
        // The first holder's confirmChange predicate decides whether moving to Expanded is
        // allowed, and if it refuses, nothing is launched. The method still returns TRUE in both
        // cases, so callers always see the action as handled.
        if ((Boolean) stateHolder.state.confirmChange.invoke(ExpandState.Expanded)) {
            CoroutineLauncher.launch(coroutineScope, null, new ScrollCoroutine(scrollableState, null), 3);
        }
        return Boolean.TRUE;
    }

    /**
     * Built only by the dedicated constructor, which puts the scope in third and the state in
     * second.
     */
    private final Object hideIfActive() {
        PolicyHolder policyAcceptance = (PolicyHolder) this.first;
        CoroutineScope coroutineScope = (CoroutineScope) this.third;
        MutableState localMenuExpanded = (MutableState) this.second;
        // The refresh coroutine is launched and the menu state closed only while the holder
        // reports active; otherwise the call does nothing. The state is set as soon as launch
        // returns, not when the coroutine finishes.
        if (policyAcceptance.isActive()) {
            CoroutineLauncher.launch(coroutineScope, null, new RefreshCoroutine(policyAcceptance, null), 3);
            localMenuExpanded.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Nests three try/finally layers so that, however the body exits, the enabled flag, then the
     * composer's dialog, counts and holder, then the thread-local context are restored, in reverse
     * order of change. For the body's duration, counts and holder are null and dialog is the
     * captured content.
     */
    private final Object runWithChanges() {
        ComposerCore composer = (ComposerCore) this.first;
        ContextElement effectContext = (ContextElement) this.second;
        Dialog2 content = (Dialog2) this.third;
        ThreadLocalHolder threadLocalHolder = composer.threadLocalHolder;
        ContextElement contextElement = threadLocalHolder.context;
        try {
            threadLocalHolder.context = effectContext;
            Dialog2 dialog2 = composer.dialog;
            int[] counts = composer.counts;
            Holder holder = composer.holder;
            // Cleared rather than swapped; the values saved just above are put back by the middle
            // finally block.
            composer.counts = null;
            composer.holder = null;
            try {
                composer.dialog = content;
                boolean enabled = threadLocalHolder.enabled;
                try {
                    threadLocalHolder.enabled = false;
                    // nothing is invoked here; this always throws a NullPointerException
                    throw null;
                } finally {
                    threadLocalHolder.enabled = enabled;
                }
            } finally {
                composer.dialog = dialog2;
                composer.counts = counts;
                composer.holder = holder;
            }
        } finally {
            threadLocalHolder.context = contextElement;
        }
    }

    /**
     * Returns the groups extracted from the scroll state, followed by the search results looked up
     * with the id of the last extracted item.
     */
    private final Object collectItems() {
        GroupAnchor anchor = (GroupAnchor) this.first;
        ScrollState scrollState = (ScrollState) this.second;
        SearchResults searchResults = (SearchResults) this.third;
        // With an anchor, the state first advances by the distance from its current group to the
        // anchor's index, so extraction starts at the anchor. For example, currentGroup 2 and
        // anchor index 5 advances by 3. A null anchor leaves the position unchanged.
        if (anchor != null) {
            scrollState.advanceBy(scrollState.anchorIndex(anchor) - scrollState.currentGroup);
        }
        int current = scrollState.currentGroup;
        Integer key = null;
        List items = ScreenHelpers.extractGroups(scrollState, null, current, null);
        SearchItem searchItem = (SearchItem) CollectionHelpersKt.lastOrNull(items);
        if (searchItem != null) {
            key = searchItem.id;
        }
        // The key is null when no groups were extracted or when the last item has a null id, and
        // find is called with it anyway.
        List found = searchResults.find(key);
        // With no key, or with nothing found, the result is simply the items followed by the found
        // list.
        if (key == null || found.isEmpty()) {
            return CollectionHelpersKt.plus(items, found);
        }
        CollectionHelpersKt.first(found);
        // The first found entry is replaced by a new SearchItem built from null and the key, and
        // the rest are kept. Example: items [a, b] where b.id is 7, and found [x, y, z], gives [a,
        // b, SearchItem(null, 7), y, z].
        List rest = CollectionHelpersKt.dropFirst(found);
        List head = ListFactory.listOf(new SearchItem(null, key));
        return CollectionHelpersKt.plus(items, CollectionHelpersKt.plus(head, rest));
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return submitReset();
            case 1:
                return dismissOrClose();
            case 2:
                return expandIfAllowed();
            case 3:
                return hideIfActive();
            case 4:
                return runWithChanges();
            default:
                return collectItems();
        }
    }

    /**
     * Variant 4 constructor: stores the composer, context element and dialog in the slots
     * runWithChanges reads.
     */
    public ActionLambda(ComposerCore composer, ContextElement contextElement, Dialog2 dialog, ContentReference reference) {
        this.variant = 4;
        this.first = composer;
        this.second = contextElement;
        this.third = dialog;
    }

    /**
     * Variant 3 constructor. Unlike the generic constructor, it puts the scope in third and the
     * state in second, which is the layout hideIfActive expects.
     */
    public ActionLambda(PolicyHolder policyHolder, CoroutineScope coroutineScope, MutableState mutableState) {
        this.variant = 3;
        this.first = policyHolder;
        this.third = coroutineScope;
        this.second = mutableState;
    }
}
