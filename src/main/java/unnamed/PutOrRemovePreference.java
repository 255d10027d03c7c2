/*
 * Coroutine block that writes one preference change through a PreferenceEditor and then applies it
 * through the holder. invoke builds a fresh copy bound to the given editor and runs its
 * invokeSuspend, which either sets the value under the key or removes the key, then calls
 * PreferencesMutator.applyEdit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PutOrRemovePreference extends SuspendLambda implements Function2 {
   
    public final Object value;
   
    public final PreferenceKey key;
   
    public final PreferencesMutator holder;
   
    /**
     * Set only on copies created by k, never on the instance that was constructed directly.
     */
    public Object editor;


    public PutOrRemovePreference(Object value, PreferenceKey key, PreferencesMutator holder, Continuation completion) {
        super(2, completion);
        this.value = value;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        PreferenceEditor preferences = (PreferenceEditor) result;
        // k returns a new block, so this instance's editor field is left untouched and each call
        // works on its own editor.
        PutOrRemovePreference block = (PutOrRemovePreference) k((Continuation) continuation, preferences);
        Unit unit = Unit.INSTANCE;
        // Passing Unit means throwOnFailure has no failure to rethrow; the block runs to
        // completion before invoke returns.
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation k(Continuation completion, Object editor) {
        PreferenceKey key = this.key;
        PreferencesMutator holder = this.holder;
        PutOrRemovePreference block = new PutOrRemovePreference(value, key, holder, completion);
        block.editor = editor;
        return block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PreferenceEditor editor = (PreferenceEditor) this.editor;
        PreferenceKey key = this.key;
        Object value = this.value;
        // A null value removes the key instead of storing it.
        if (value != null) {
            // Forces a NullPointerException here if the editor was never bound.
            editor.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            editor.set(key, value);
        } else {
            editor.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            // On removal, a frozen editor rejects the change before the map is touched.
            if (editor.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            editor.preferencesMap.remove(key);
        }
        // Applied after either branch, so the holder sees the edited map whether the key was set
        // or removed.
        PreferencesMutator.applyEdit(holder, editor);
        return Unit.INSTANCE;
    }


}
