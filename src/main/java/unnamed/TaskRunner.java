/*
 * Dispatches a single invoke() call to one of many unrelated small jobs chosen by taskId, casting
 * the stored arg to the type that job expects. Some jobs act on the argument, such as clearing a
 * field, dismissing a panel, finishing an activity, cancelling a scope or launching a job, and
 * then return Unit. Others compute and return a value such as a SHA digest, an Observable, a
 * serial descriptor, a color or a map. Any throwable, including checked ones from digest lookup or
 * asset opening, leaves through sneakyThrow unwrapped, and a wrong arg type fails at the first
 * cast with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

import android.util.JsonReader;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.PackDetailsActivity;
import com.zentano.terlauncher.ui.activities.ServerPackDetailsActivity;
import com.zentano.terlauncher.ui.activities.ServerPacksActivity;
import com.fensaza.CheatMenu.Native$Mods;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs one of several small tasks, selected by the task id, on the stored argument.
 */
public final class TaskRunner implements AppCallback {
	/**
	 * Ids 0 to 21 have dedicated cases; every other value falls to the default, which casts arg to
	 * Map.
	 */
	public final int taskId;
	/**
	 * Untyped payload: each case casts it, so it must match the type that case expects.
	 */
	public final Object arg;

	public TaskRunner(int taskId, Object arg) {
		this.taskId = taskId;
		this.arg = arg;
	}

	@Override
	public final Object invoke() {
		try {
			switch (taskId) {
				case 0: {
					CategoryPanel panel = (CategoryPanel) arg;
					panel.selectedCategory.setValue(null);
					return Unit.INSTANCE;
				}
				case 1: {
					ActivityPanel panel = (ActivityPanel) arg;
					panel.adapter.applyDiff(null);
					return Unit.INSTANCE;
				}
				case 2: {
					LogFileManager mgr = (LogFileManager) arg;
					Charset charset = Charsets.UTF_8;
					byte[] keyBytes = charset.encode(mgr.androidId).array();
					// Seeds the chain with a SHA-512 digest of the encoded androidId bytes.
					byte[] hash = MessageDigest.getInstance("SHA-512").digest(keyBytes);
					// hash followed by the sealed key, re-hashed 10000 times
					byte[] input = new byte[hash.length + 8];
					// i runs from 1 to 10000, so ten thousand rounds follow the initial hash, each
					// rebuilding input from the latest hash and KEY_SEED.
					int i = 1;
					while (i < 10_001) {
						ArrayUtils.copyInto(0, 0, 0, 14, hash, input);
						ArrayUtils.copyInto(hash.length, 0, 0, 12, LogFileManager.KEY_SEED, input);
						// A new 64-byte SHA-512 result replaces hash, so hash.length stays the
						// same and input keeps its 72-byte size.
						hash = MessageDigest.getInstance("SHA-512").digest(input);
						i++;
					}
					return hash;
				}
				// Cases 3, 5 and 6 all run the wrapped callback and return Unit.
				case 3: {
					((AppCallback) ((ActionWrapper) arg).callback).invoke();
					return Unit.INSTANCE;
				}
				case 4: {
					ClientHandler handler = (ClientHandler) arg;
					// Subscriber 0 watches a fresh Tracker and subscriber 1 a Source built from
					// the client callback's current result; both feed one composite listener
					// inside the returned Observable.
					Tracker tracker = new Tracker();
					TaskSubscriber first = new TaskSubscriber(handler, tracker, 0);
					Source src = new Source(handler.client.invoke());
					TaskSubscriber second = new TaskSubscriber(handler, src, 1);
					return new Observable(new CompositeListener(ListUtils.listOf(new TaskSubscriber[]{first, second})));
				}
				case 5: {
					((AppCallback) ((ActionWrapper) arg).callback).invoke();
					return Unit.INSTANCE;
				}
				case 6: {
					ActionWrapper f = (ActionWrapper) arg;
					((AppCallback) f.callback).invoke();
					return Unit.INSTANCE;
				}
				case 7: {
					PackTextureFinder finder = (PackTextureFinder) arg;
					InputStream is = finder.context.getAssets().open("set_mappings/armor_mapping.json");
					InputStreamReader reader = new InputStreamReader(is, Charsets.UTF_8);
					JsonReader jsonReader = new JsonReader(reader);
					// Lenient mode lets android.util.JsonReader accept nonstandard JSON in the
					// asset.
					jsonReader.setLenient(true);
					ListPool pool;
					// On failure the reader is closed with the error passed along and the same
					// throwable is rethrown; on success it is closed with null.
					try {
						pool = (ListPool) StreamUtils.readObject(jsonReader, ListPool.sPool);
					} catch (Throwable e) {
						try {
							throw e;
						} finally {
							AppUtils.closeFinally(jsonReader, e);
						}
					}
					AppUtils.closeFinally(jsonReader, null);
					// The three parsed lists are stored on the finder and then chained in the
					// order armor, mask, vanity.
					ArrayList armor = pool.primaryItems;
					finder.entries = armor;
					ArrayList mask = pool.secondaryItems;
					finder.matches = mask;
					ArrayList vanity = pool.tertiaryItems;
					finder.paths = vanity;
					Iterable[] iterables = {armor, mask, vanity};
					IterableChainFlow chain = new IterableChainFlow(iterables, null);
					List result;
					// collect the chained items into a list
					{
						// Drains the chain: no items gives the shared empty list, one item a
						// singleton list, more a new ArrayList in order; lists of sizes 2, 0 and 1
						// yield three elements.
						ScopeState s = new ScopeState();
						s.nextStep = CoroutineUtils.collect(s, s, chain);
						List acc;
						if (!s.hasNext()) {
							acc = EmptyList2.INSTANCE;
						} else {
							Object first = s.next();
							if (!s.hasNext()) {
								acc = ListUtils.singletonList(first);
							} else {
								acc = new ArrayList();
								acc.add(first);
								while (s.hasNext()) {
									acc.add(s.next());
								}
							}
						}
						result = acc;
					}
					finder.allInOneBacking = result;
					return Unit.INSTANCE;
				}
				case 8: {
					Native$Mods instance = Native$Mods.INSTANCE;
					String jsMod = (String) arg;
					// Hands the string to the native evaluator with fixed extra arguments and
					// returns its result directly.
					return instance.evaluateJsViaV8(jsMod, 27, "", new String[0]);
				}
				case 9: {
					ItemPropertiesPanel panel = (ItemPropertiesPanel) arg;
					panel.dismiss();
					return Unit.INSTANCE;
				}
				case 10: {
					SingletonSerializer lambda = (SingletonSerializer) arg;
					// Builds an object-kind descriptor named kotlin.Unit with no type parameters;
					// the dispatcher carrying the serializer serves as the builder action.
					return SerialDescriptorsKt.buildSerialDescriptor(
						"kotlin.Unit",
						StructureKind.OBJECT.INSTANCE,
						new SerialDescriptor[0],
						new LambdaDispatcher(6, lambda)
					);
				}
				case 11: {
					StorageLocations storage = (StorageLocations) arg;
					// Starts StorageJob in the scope obtained for storage and returns at once
					// without waiting for it to finish.
					BuildersKt.launch(
						Decoder.scopeOf(storage),
						null,
						null,
						new StorageJob(storage, null),
						3
					);
					return Unit.INSTANCE;
				}
				case 12: {
					PackContentOptions view = (PackContentOptions) arg;
					view.selectionListener = null;
					return Unit.INSTANCE;
				}
				case 13: {
					PackDetailsActivity activity = (PackDetailsActivity) arg;
					return ContextServices.getColor(activity, R.color.nav_bar_above_list_color);
				}
				case 14: {
					PackManager mgr = (PackManager) arg;
					byte[] keyBytes = mgr.globalState.getKeyBytes();
					// Computes a fresh 32-byte SHA-256 digest of the global state's key bytes on
					// every call.
					return MessageDigest.getInstance("SHA-256").digest(keyBytes);
				}
				case 15: {
					CoroutineScopeKt.cancel((CoroutineScope) arg, null);
					return Unit.INSTANCE;
				}
				case 16: {
					TypedRecord record = (TypedRecord) arg;
					return AppUtils.computeTypeHash(record, record.fieldValue);
				}
				case 17: {
					ServerPackDetailsActivity activity = (ServerPackDetailsActivity) arg;
					activity.finish();
					return Unit.INSTANCE;
				}
				case 18: {
					ServerPacksActivity activity = (ServerPacksActivity) arg;
					PackBrowserViewModel vm = activity.getViewModel();
					// The query is cleared before reloading so reloadPacks runs with an empty
					// filter.
					vm.query = "";
					vm.reloadPacks();
					return Unit.INSTANCE;
				}
				case 19: {
					AppCallback cb = (AppCallback) arg;
					// Returns a one-entry map from ButtonState.Normal to the callback.
					return Maps.of(new NamedPair(ButtonState.Normal, cb));
				}
				case 20: {
					BoundViewHolder holder = (BoundViewHolder) arg;
					return new RootWrapper(holder.root).value;
				}
				case 21: {
					// Returns the argument unchanged.
					return arg;
				}
				default:
					// A non-map argument throws ClassCastException here, while a null arg passes
					// through as null.
					return (Map) arg;
			}
		} catch (Throwable thrown) {
			// sneakyThrow always throws, so this outer throw is never reached; it only lets the
			// catch block end without a return.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable keeps its
		// real type and stack trace.
		throw (T) thrown;
	}
}
