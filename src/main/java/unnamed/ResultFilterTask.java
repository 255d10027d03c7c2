/*
 * Coroutine step that rebuilds the pack list shown by PackBrowserViewModel from its cachedPacks,
 * and does nothing when that cache is null. It first publishes to downloadingState whether any
 * pack carries a tag from the current category. When that holds and packsState has selected tags,
 * it keeps only packs with at least one selected tag. It then filters titles by query,
 * case-insensitively, and sorts by sortBy and sortOrder. It publishes the list paired with the
 * pending action to actionState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResultFilterTask extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final PackBrowserViewModel state;

    public ResultFilterTask(final PackBrowserViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.state = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each invocation builds a fresh instance through create and runs it immediately with Unit
        // as the resume value.
        return ((ResultFilterTask) this.create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        // The scope argument is not kept; only the view model and the continuation carry over.
        return new ResultFilterTask(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the value this step resumed with is a failed Result.
        ResultKt.throwOnFailure(o);
        final PackBrowserViewModel viewModel = this.state;
        List list = viewModel.cachedPacks;
        if (list != null) {
            final List availableTags = PackTag.forCategory(viewModel.packCategory);
            // Stays false for an empty cache, so no tag filtering happens then.
            boolean b = false;
            // Check whether any pack carries at least one of the available tags
            if (!list.isEmpty()) {
                final Iterator iterator = list.iterator();
            nextPack:
                while (iterator.hasNext()) {
                    final Iterable packTags = (Iterable) ((ServerPack) iterator.next()).predefinedTags;
                    // Packs without tags cannot match, so they are skipped without building an
                    // iterator.
                    if (packTags instanceof Collection && ((Collection) packTags).isEmpty()) {
                        continue;
                    }
                    final Iterator iterator3 = packTags.iterator();
                    // The loop ends either when a tag is in availableTags, which falls through to
                    // b = true, or when the pack's tags run out, which moves on to the next pack.
                    // Example: tags [A, B] against available [B] match on the second tag.
                    do {
                        if (!iterator3.hasNext()) {
                            continue nextPack;
                        }
                    } while (!availableTags.contains((PackTag) iterator3.next()));
                    b = true;
                    break;
                }
            }
            final Boolean hasTags = b;
            final MutableStateFlow o2 = viewModel.downloadingState;
            o2.getClass();
            o2.setValue(hasTags);
            // Tag filtering runs only when the category has matching packs and the user selected
            // at least one tag. Otherwise list keeps every cached pack.
            if (b) {
                final MutableStateFlow u = viewModel.packsState;
                if (!((Collection) u.getValue()).isEmpty()) {
                    final ArrayList list2 = new ArrayList<ServerPack>();
                    final Iterator packIterator = list.iterator();
                    while (packIterator.hasNext()) {
                        final Object item = packIterator.next();
                        final ServerPack serverPack = (ServerPack) item;
                        // The selected tags are read from packsState for every pack. A pack is
                        // kept as soon as one selected tag is among its predefinedTags, e.g.
                        // selected [A] keeps a pack tagged [C, A] and drops one tagged [C].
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
            // The query filter runs on the output of the tag filter. An empty query leaves the
            // list as it is.
            if (viewModel.query.length() > 0) {
                final ArrayList list3 = new ArrayList<ServerPack>();
                final Iterator queryIterator = list.iterator();
                while (queryIterator.hasNext()) {
                    final Object item = queryIterator.next();
                    // The match is a case-insensitive substring test, so query "mc" keeps a title
                    // "Best MC Pack".
                    if (StringsKt.contains(((ServerPack) item).title, viewModel.query, true)) {
                        list3.add(item);
                    }
                }
                list = list3;
            }
            // Pick the comparator for the chosen sort field and direction
            final int ordinal = viewModel.sortBy.ordinal();
            final List sorted;
            // sortBy ordinals 0 to 4 map to Mapper variants 17/22, 18/23, 19/24, 20/25 and 21/26.
            // A sortOrder ordinal of 0 takes the first variant of the pair and 1 takes the second.
            // Any other ordinal for either field throws. sortedWith returns a new list and leaves
            // the filtered list unchanged.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new IllegalStateExceptionStub(0);
                            }
                            final int direction = viewModel.sortOrder.ordinal();
                            if (direction != 0) {
                                if (direction != 1) {
                                    throw new IllegalStateExceptionStub(0);
                                }
                                sorted = CollectionsKt.sortedWith(list, new Mapper(26));
                            } else {
                                sorted = CollectionsKt.sortedWith(list, new Mapper(21));
                            }
                        } else {
                            final int direction = viewModel.sortOrder.ordinal();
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
                        final int direction = viewModel.sortOrder.ordinal();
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
                    final int direction = viewModel.sortOrder.ordinal();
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
                final int direction = viewModel.sortOrder.ordinal();
                if (direction != 0) {
                    if (direction != 1) {
                        throw new IllegalStateExceptionStub(0);
                    }
                    sorted = CollectionsKt.sortedWith(list, new Mapper(22));
                } else {
                    sorted = CollectionsKt.sortedWith(list, new Mapper(17));
                }
            }
            // The pending action travels with this result and is then reset to DO_NOTHING.
            final ListAction action = viewModel.action;
            final NamedPair result = new NamedPair(sorted, action);
            final MutableStateFlow j = viewModel.actionState;
            j.getClass();
            j.setValue(result);
            // The reset happens after publishing, so the next rebuild carries DO_NOTHING unless an
            // action is set again in between.
            viewModel.action = ListAction.DO_NOTHING;
        }
        return Unit.INSTANCE;
    }
}
