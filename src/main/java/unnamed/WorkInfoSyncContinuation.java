/*
 * A coroutine body that reloads theme packs. It sets the holder's loading flag, reads the pack for
 * each stored theme ID under the repository's cache lock, and sorts them. It then clears loading
 * and publishes the sorted list to holder.packs. invoke runs this body at once on a fresh copy
 * made by create.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class WorkInfoSyncContinuation extends CoroutineLambda implements Function2 {

  public final ThemeHolder holder;

  public WorkInfoSyncContinuation(ThemeHolder holder, Continuation continuation) {
    super(2, continuation);
    this.holder = holder;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope scope = (CoroutineScope) obj;
    // create makes a new instance per call, so each run gets its own continuation.
    WorkInfoSyncContinuation continuation = (WorkInfoSyncContinuation) create((Continuation) obj2, scope);
    continuation.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    return new WorkInfoSyncContinuation(this.holder, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resume value carries a failure, before any state is changed.
    ResultUtils.throwOnFailure(obj);
      StateFlowImpl stateFlowImpl = this.holder.loading;
      stateFlowImpl.updateState(null, Boolean.TRUE);
      ThemeRepository themeRepository = this.holder.repository;
      List loadThemeIds = themeRepository.loadThemeIds();
      ArrayList arrayList;
      // loadThemeIds is called outside the lock; only the getPack calls run inside it.
      synchronized (themeRepository.cacheLock) {
        Iterable iterable = (Iterable) loadThemeIds;
        // The starting capacity is the collection's size, or 10 when the iterable is not a
        // Collection.
        arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
          arrayList.add(themeRepository.getPack((UUID) it.next()));
        }
      }
      List sortedPacks = CollectionUtils.sortedWith(arrayList, new Mapper(9));
      StateFlowImpl stateFlowImpl2 = this.holder.loading;
      Boolean bool = Boolean.FALSE;
      // loading is cleared before packs gets the new sorted list.
      stateFlowImpl2.updateState(null, bool);
      this.holder.packs.updateState(null, sortedPacks);
      return Unit.INSTANCE;
  }

}
