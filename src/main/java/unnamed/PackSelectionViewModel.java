package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the state of the armor remapper for one pack, identified by the "pack_path" saved-state
 * argument: the pack and its armor set, a remapping waiting for confirmation because parts would
 * be lost, the one-time warning that changes are lost on a pack update, and whether the remapping
 * is done. Each *Flow or *State field is the same holder object as its source field.
 */
public final class PackSelectionViewModel extends BaseViewModel {
  public final MutableStateFlow<Boolean> busyFlag;
  public final Flow<Boolean> remappingFinished;
  public final Context context;
  public final RandomElementLoader animationsProvider;
  public final PackDataStorage packDataStorage;

  public final MutableStateFlow<RemapperState> loadState;
  public final Flow<RemapperState> initialState;
  /** A remapping that loses parts, as (ItemMapping, TargetType), waiting for the user's answer. */
  public final MutableStateFlow<Pair> selectedItem;
  public final Flow<Boolean> showPartialRemappingWarning;
  public final MutableStateFlow<Boolean> processingFlag;
  public final Flow<Boolean> showChangesWarning;

  public final PackTextureFinder mappingsProvider;
  public final ResourceStrings stringsProvider;
  public final PreferenceStore settingsProvider;
  public final ThemeApplier themeApplier;
  public final String packPath;

  public PackSelectionViewModel(ThemeApplier themeApplier, RandomElementLoader animationsProvider, PreferenceStore settingsProvider, Context context, ResourceStrings stringsProvider, PackDataStorage packDataStorage, PackTextureFinder mappingsProvider, SavedStateHandle savedStateHandle) {
    Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
    Intrinsics.checkNotNullParameter(animationsProvider, "animationsProvider");
    Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
    Intrinsics.checkNotNullParameter(stringsProvider, "stringsProvider");
    Intrinsics.checkNotNullParameter(packDataStorage, "packDataStorage");
    Intrinsics.checkNotNullParameter(mappingsProvider, "mappingsProvider");

    this.themeApplier = themeApplier;
    this.animationsProvider = animationsProvider;
    this.settingsProvider = settingsProvider;
    this.context = context;
    this.stringsProvider = stringsProvider;
    this.packDataStorage = packDataStorage;
    this.mappingsProvider = mappingsProvider;

    // The cast below assumes the saved-state argument holds a String.
    Object packPathValue = savedStateHandle.get("pack_path");
    Intrinsics.checkNotNull(packPathValue);
    this.packPath = (String) packPathValue;

    this.loadState = StateFlowKt.MutableStateFlow((RemapperState) RemapperLoading.INSTANCE);
    this.busyFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // This is an alias rather than a copy, so a write to busyFlag is seen through remappingFinished.
    this.remappingFinished = this.busyFlag;
    this.selectedItem = StateFlowKt.MutableStateFlow(null);
    this.showPartialRemappingWarning = (Flow) ViewBindings.stateIn(new FlowTransform(this.selectedItem, 3, this));
    this.processingFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    this.showChangesWarning = this.processingFlag;
    this.initialState = this.loadState;

    // InitialLoad is handed over while the object is still being constructed, so every field it
    // reads is assigned above this call.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitialLoad(this, null));
  }

  /** Remaps to the set waiting for confirmation. */
  public final void confirmPartialRemapping() {
    Pair pending = this.selectedItem.getValue();
    this.selectedItem.setValue(null);
    if (pending != null) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
        remapPackEntries(this, (ItemMapping) pending.getFirst(), (TargetType) pending.getSecond());
        return kotlin.Unit.INSTANCE;
      });
    }
  }

  public final void cancelPartialRemapping() {
    this.selectedItem.setValue(null);
  }

  /** The bottom bar's apply button: remaps to the chosen set that waits for confirmation. */
  public final void applyRemapping() {
    confirmPartialRemapping();
  }

  /** The warning that changes are lost on a pack update was read; it isn't shown again. */
  public final void confirmChangesWarning() {
    this.processingFlag.setValue(Boolean.FALSE);
    this.settingsProvider.armorRemappingWarningShown.saveValue(Boolean.TRUE);
  }

  /**
   * Pairs the same texture slot of both sets in a fixed order (1 to 6). First is from item1,
   * second is from item2.
   */
  public static List pairItemFields(ItemDetails item1, ItemDetails item2) {
    NamedPair namePair = new NamedPair(item1.texture1, item2.texture1);
    NamedPair descriptionPair = new NamedPair(item1.texture2, item2.texture2);
    NamedPair urlPair = new NamedPair(item1.texture3, item2.texture3);
    NamedPair versionPair = new NamedPair(item1.texture4, item2.texture4);
    NamedPair sizePair = new NamedPair(item1.texture5, item2.texture5);
    NamedPair hashPair = new NamedPair(item1.texture6, item2.texture6);
    return CollectionsKt.listOf(new NamedPair[]{namePair, descriptionPair, urlPair, versionPair, sizePair, hashPair});
  }

  /**
   * Needs a LoadedState with a selected item, otherwise it throws. Only the texture sidecar JSON
   * files are rewritten; the texture files are never moved or renamed.
   */
  public static final void remapPackEntries(PackSelectionViewModel viewModel, ItemMapping mappings, TargetType itemType) {
    RemapperState state = viewModel.loadState.getValue();
    if (!(state instanceof RemapperLoaded)) {
      throw new IllegalStateException("Can't perform an operation if no state is loaded");
    }
    RemapperLoaded loadedState = (RemapperLoaded) state;
    ContentSource pack = loadedState.pack;

    ItemDetails item = loadedState.item.details;
    if (item == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }

    // A1: pair update fields (old value → new value)
    Iterable pairedFields = pairItemFields(item, mappings.mapping);
    ArrayList tmpList1 = new ArrayList();
    for (Object o : pairedFields) {
      NamedPair pair = (NamedPair) o;
      Object v1 = pair.first;
      Object v2;
      // A pair is kept only if both sides are non-null. A field missing from either item therefore
      // takes part in no rename.
      Pair p2 = (v1 != null && (v2 = pair.second) != null) ? new Pair(v1, v2) : null;
      if (p2 != null) tmpList1.add(p2);
    }
    Map fieldMap = MapsKt.toMap(tmpList1);

    // A2: build name → File map for textures
    String texturesSubFolder = viewModel.packDataStorage.forCategory(PackCategory.Textures).extension();
    File texturesDir = pack.modifiedFolder;
    File[] texFiles = FileUtils.listFiles(texturesDir, new PathMapper(texturesSubFolder, 9));
    ArrayList tmpList2 = new ArrayList();
    for (File file : texFiles) {
      Object result = pack.loadTexture(file);
      // A failed load adds no entry, so that texture cannot be renamed.
      TextureModel info = result instanceof Result.Failure ? null : (TextureModel) result;
      Pair p = info == null ? null : new Pair(StringsKt.substringAfterLast(info.entryName, '/', info.entryName), file);
      if (p != null) tmpList2.add(p);
    }
    Map textureMap = MapsKt.toMap(tmpList2);

    // Rewrite the entry names of the textures based on the field mapping
    for (Object o : fieldMap.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      String oldName = (String) entry.getKey();
      String newName = (String) entry.getValue();
      // Skips unchanged names and textures without a file on disk. It also skips target names
      // already held by another texture, so two textures never share a name.
      if (Intrinsics.areEqual(oldName, newName)) continue;

      File textureFile = (File) textureMap.get(oldName);
      if (textureFile == null || !textureFile.exists()) continue;
      if (textureMap.containsKey(newName)) continue;

      // Every field except the entry name is copied over unchanged.
      File sidecar = MetadataFiles.metadataFileFor(textureFile);
      TextureInfoJson oldInfo = (TextureInfoJson) ParserRegistry.json.decodeFromString(TextureInfoJson.Companion.serializer(), FileNames.readText(sidecar));

      // Only the name part changes. When the condition on '/' holds, a prefix taken from the old
      // entry name is joined to newName with "/". Otherwise newName is used alone.
      String newPath = StringsKt.contains(oldInfo.entryName, '/', false)
          ? CrashlyticsLogger.join(StringsKt.substringBeforeLast(oldInfo.entryName, '/', oldInfo.entryName), "/", newName)
          : newName;
      TextureInfoJson newInfo = new TextureInfoJson(
          oldInfo.type, newPath, oldInfo.elementId, oldInfo.animated,
          oldInfo.animateInGui, oldInfo.numberOfVerticalFrames, oldInfo.numberOfHorizontalFrames, oldInfo.millisecondsPerFrame, oldInfo.applyOriginalSize);
      FileNames.writeText(sidecar, ParserRegistry.encoder.encodeToString(TextureInfoJson.Companion.serializer(), newInfo));
    }

    // Log analytics event
    FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(viewModel.context);
    Intrinsics.checkNotNullExpressionValue(firebase, "getInstance(...)");
    Bundle bundle = new Bundle();
    // Depends on the declaration order of TargetType: 0 is armor, 1 mask, 2 vanity. Reordering the
    // constants changes the logged names, and any further ordinal throws.
    String typeName = switch (itemType.ordinal()) {
      case 0 -> "armor";
      case 1 -> "mask";
      case 2 -> "vanity";
      default -> throw new NoWhenBranchMatchedException();
    };
    bundle.putString("target_type_name", typeName);
    bundle.putString("target_set_name", mappings.title);
    firebase.logEvent("armor_pack_remapped", bundle);

    // Set only after every sidecar is written and the event is logged.
    viewModel.busyFlag.setValue(Boolean.TRUE);
  }
}
