package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body that rebuilds the visible pack list from the view model. It filters by selected
 * tags, then by the title query, then sorts, and publishes the result together with the pending
 * action.
 */
public final class ResultFilterTask extends SuspendLambda2 implements Function2 {
    public final PackBrowserViewModel state;

    public ResultFilterTask(final PackBrowserViewModel viewModel, final Continuation continuation) {
        this.state = viewModel;
        super(2, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh instance bound to the given continuation, then runs it with
        // Unit as the resume value.
        return ((ResultFilterTask) this.create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        return new ResultFilterTask(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(o);
        final PackBrowserViewModel viewModel = this.state;
        List list = viewModel.packs;
        // With no packs loaded, nothing is published and the pending action is left untouched.
        if (list != null) {
            final List availableTags = viewModel.databaseProvider.open(viewModel.databaseKey).getTags();
            boolean b = false;
            // Check whether any pack carries at least one of the available tags
            if (!list.isEmpty()) {
                final Iterator iterator = list.iterator();
            nextPack:
                while (iterator.hasNext()) {
                    final Iterable packTags = (Iterable) ((ServerPack) iterator.next()).predefinedTags;
                    // A pack with an empty tag collection cannot match, so it is skipped without
                    // iterating.
                    if (packTags instanceof Collection && ((Collection) packTags).isEmpty()) {
                        continue;
                    }
                    final Iterator iterator3 = packTags.iterator();
                    do {
                        if (!iterator3.hasNext()) {
                            // None of this pack's tags is among the available tags, so move on to
                            // the next pack.
                            continue nextPack;
                        }
                    } while (!availableTags.contains((PackTag) iterator3.next()));
                    b = true;
                    break;
                }
            }
            final Boolean hasTags = b;
            final StateFlowImpl o2 = viewModel.hasKnownTags;
            o2.getClass();
            // Takes effect only while the flow still holds null, so the first computed value stays
            // for later runs.
            o2.compareAndSet(null, hasTags);
            // The tag filter runs only if some pack carries a known tag and the selection is not
            // empty. A pack is kept if it has any one of the selected tags.
            if (b) {
                final StateFlowImpl u = viewModel.selectedTags;
                if (!((Collection) u.getValue()).isEmpty()) {
                    final ArrayList list2 = new ArrayList<ServerPack>();
                    final Iterator packIterator = list.iterator();
                    while (packIterator.hasNext()) {
                        final Object item = packIterator.next();
                        final ServerPack serverPack = (ServerPack) item;
                        // The selection is re-read for each pack rather than captured once.
                        final Iterable tags = (Iterable) u.getValue();
                        if (tags instanceof Collection && ((Collection) tags).isEmpty()) {
                            continue;
                        }
                        for (final PackTag packTag2 : (Iterable<PackTag>) tags) {
                            if (serverPack.predefinedTags.contains(packTag2)) {
                                list2.add(item);
                                break;
                            }
                        }
                    }
                    list = list2;
                }
            }
            // Case-insensitive substring match on the title. An empty query keeps every pack.
            if (viewModel.searchQuery.length() > 0) {
                final ArrayList list3 = new ArrayList<ServerPack>();
                final Iterator queryIterator = list.iterator();
                while (queryIterator.hasNext()) {
                    final Object item = queryIterator.next();
                    if (StringsKt.contains(((ServerPack) item).title, viewModel.searchQuery, true)) {
                        list3.add(item);
                    }
                }
                list = list3;
            }
            // Pick the comparator for the chosen sort field and direction
            final int ordinal = viewModel.sortField.ordinal();
            final List sorted;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new IllegalStateExceptionStub(0);
                            }
                            final int direction = viewModel.sortDirection.ordinal();
                            if (direction != 0) {
                                if (direction != 1) {
                                    throw new IllegalStateExceptionStub(0);
                                }
                                sorted = CollectionsKt.sortedWith(list, new Mapper(26));
                            } else {
                                sorted = CollectionsKt.sortedWith(list, new Mapper(21));
                            }
                        } else {
                            final int direction = viewModel.sortDirection.ordinal();
                            if (direction != 0) {
                                if (direction != 1) {
                                    throw new IllegalStateExceptionStub(0);
                                }
                                sorted = CollectionsKt.sortedWith(list, new Mapper(25));
                            } else {
                                sorted = CollectionsKt.sortedWith(list, new Mapper(20));
                            }
                        }
                    } else {
                        final int direction = viewModel.sortDirection.ordinal();
                        if (direction != 0) {
                            if (direction != 1) {
                                throw new IllegalStateExceptionStub(0);
                            }
                            sorted = CollectionsKt.sortedWith(list, new Mapper(24));
                        } else {
                            sorted = CollectionsKt.sortedWith(list, new Mapper(19));
                        }
                    }
                } else {
                    final int direction = viewModel.sortDirection.ordinal();
                    if (direction != 0) {
                        if (direction != 1) {
                            throw new IllegalStateExceptionStub(0);
                        }
                        sorted = CollectionsKt.sortedWith(list, new Mapper(23));
                    } else {
                        sorted = CollectionsKt.sortedWith(list, new Mapper(18));
                    }
                }
            } else {
                final int direction = viewModel.sortDirection.ordinal();
                if (direction != 0) {
                    if (direction != 1) {
                        throw new IllegalStateExceptionStub(0);
                    }
                    sorted = CollectionsKt.sortedWith(list, new Mapper(22));
                } else {
                    sorted = CollectionsKt.sortedWith(list, new Mapper(17));
                }
            }
            // The pending action travels with this result and is then reset to DO_NOTHING, even if
            // the flow already held a value and the result was not stored.
            final PendingAction action = viewModel.pendingAction;
            final NamedPair result = new NamedPair(sorted, action);
            final StateFlowImpl j = viewModel.visiblePacks;
            j.getClass();
            j.compareAndSet(null, result);
            viewModel.pendingAction = PendingAction.DO_NOTHING;
        }
        return Unit.INSTANCE;
    }
}
