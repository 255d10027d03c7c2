package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the state for one pack, identified by the "pack_path" saved-state argument. Each *Flow or
 * *StateFlow field is the same holder object as its source field.
 */
public final class PackSelectionViewModel extends Y70 {
  public final oZ busyFlag;
  public final oZ busyStateFlow;
  public final Context context;
  public final RandomElementLoader animationsProvider;
  public final PackDataStorage packDataStorage;

  public final oZ loadState;
  public final oZ stateFlow;
  public final oZ selectedItem;
  public final FlowWrapper selectedItemFlow;
  public final oZ processingFlag;
  public final oZ processingStateFlow;
  public final oZ statusMessage;
  public final oZ statusFlow;

  public final PackTextureFinder mappingsProvider;
  public final ResourceStrings stringsProvider;
  public final PreferenceStore settingsProvider;
  public final ThemeApplier themeApplier;
  public final String packPath;

  public PackSelectionViewModel(ThemeApplier themeApplier, RandomElementLoader animationsProvider, PreferenceStore settingsProvider, Context context, ResourceStrings stringsProvider, PackDataStorage packDataStorage, PackTextureFinder mappingsProvider, lT savedStateHandle) {
    Py.f(themeApplier, "themeApplier");
    Py.f(animationsProvider, "animationsProvider");
    Py.f(settingsProvider, "settingsProvider");
    Py.f(stringsProvider, "stringsProvider");
    Py.f(packDataStorage, "packDataStorage");
    Py.f(mappingsProvider, "mappingsProvider");

    this.themeApplier = themeApplier;
    this.animationsProvider = animationsProvider;
    this.settingsProvider = settingsProvider;
    this.context = context;
    this.stringsProvider = stringsProvider;
    this.packDataStorage = packDataStorage;
    this.mappingsProvider = mappingsProvider;

    // The cast below assumes the saved-state argument holds a String.
    Object packPathValue = savedStateHandle.b("pack_path");
    Py.c(packPathValue);
    this.packPath = (String) packPathValue;

    this.loadState = Ae0.b(InitialState.INSTANCE);
    this.busyFlag = Ae0.b(Boolean.FALSE);
    // This is an alias rather than a copy, so a write to busyFlag is seen through busyStateFlow.
    this.busyStateFlow = this.busyFlag;
    this.selectedItem = Ae0.b(null);
    this.selectedItemFlow = new FlowWrapper(this.selectedItem, 4);
    this.processingFlag = Ae0.b(Boolean.FALSE);
    this.processingStateFlow = this.processingFlag;
    this.statusMessage = Ae0.b("");
    this.statusFlow = this.statusMessage;
    this.stateFlow = this.loadState;

    // InitialLoad is handed over while the object is still being constructed, so every field it
    // reads is assigned above this call.
    di.L(
        di.H(this),
        kk.c,
        null,
        new InitialLoad(this, null),
        2);
  }

  /**
   * Pairs the same field of both items in a fixed order: name, description, url, version, size,
   * hash. First is from item1, second is from item2.
   */
  public static List pairItemFields(Details item1, Details item2) {
    dN namePair = new dN(item1.name, item2.name);
    dN descriptionPair = new dN(item1.description, item2.description);
    dN urlPair = new dN(item1.url, item2.url);
    dN versionPair = new dN(item1.version, item2.version);
    dN sizePair = new dN(item1.size, item2.size);
    dN hashPair = new dN(item1.hash, item2.hash);
    return Pe.x(new dN[]{namePair, descriptionPair, urlPair, versionPair, sizePair, hashPair});
  }

  /**
   * Needs a LoadedState with a selected item, otherwise it throws. Only the texture sidecar JSON
   * files are rewritten; the texture files are never moved or renamed.
   */
  public static final void remapPackEntries(PackSelectionViewModel viewModel, ItemMapping mappings, TargetType itemType) {
    LoadState state = (LoadState) viewModel.loadState.f();
    if (!(state instanceof LoadedState)) {
      throw new IllegalStateException("Can't perform an operation if no state is loaded");
    }
    LoadedState loadedState = (LoadedState) state;
    ContentPack pack = loadedState.pack;

    Details item = loadedState.selection.item;
    if (item == null) {
      Py.k("item");
      throw null;
    }

    // A1: pair update fields (old value → new value)
    Iterable pairedFields = pairItemFields(item, mappings.mapping);
    ArrayList tmpList1 = new ArrayList();
    for (Object o : pairedFields) {
      dN pair = (dN) o;
      Object v1 = pair.a;
      Object v2;
      // A pair is kept only if both sides are non-null. A field missing from either item therefore
      // takes part in no rename.
      dN p2 = (v1 != null && (v2 = pair.b) != null) ? new dN(v1, v2) : null;
      if (p2 != null) tmpList1.add(p2);
    }
    Map fieldMap = AF.I(tmpList1);

    // A2: build name → File map for textures
    String texturesSubFolder = (String) viewModel.packDataStorage.getPath(PackCategory.Textures).getValue();
    File texturesDir = pack.modifiedFolder;
    File[] texFiles = FileUtils.listFiles(texturesDir, new PathMapper(texturesSubFolder, 9));
    ArrayList tmpList2 = new ArrayList();
    for (File file : texFiles) {
      Object result = pack.loadTexture(file);
      // A result of type ES adds no entry, so that texture cannot be renamed.
      TextureInfo info = result instanceof ES ? null : (TextureInfo) result;
      dN p = info == null ? null : new dN(HZ.m0(info.path, '/', info.path), file);
      if (p != null) tmpList2.add(p);
    }
    Map textureMap = AF.I(tmpList2);

    // Rewrite the entry names of the textures based on the field mapping
    for (Object o : fieldMap.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      String oldName = (String) entry.getKey();
      String newName = (String) entry.getValue();
      // Skips unchanged names and textures without a file on disk. It also skips target names
      // already held by another texture, so two textures never share a name.
      if (Py.a(oldName, newName)) continue;

      File textureFile = (File) textureMap.get(oldName);
      if (textureFile == null || !textureFile.exists()) continue;
      if (textureMap.containsKey(newName)) continue;

      // Every field except the entry name is copied over unchanged.
      File sidecar = ComponentFields.sidecarOf(textureFile);
      Dz decoder = ParserRegistry.json;
      TextureInfoJsonCompanion serializer = TextureInfoJson.Companion;
      TextureInfoJson oldInfo = (TextureInfoJson) decoder.a(serializer.serializer(), FileNames.readText(sidecar));

      // Only the name part changes. When the condition on '/' holds, a prefix taken from the old
      // entry name is joined to newName with "/". Otherwise newName is used alone.
      String newPath = HZ.R(oldInfo.entryName, '/')
          ? CrashlyticsLogger.join(HZ.o0(oldInfo.entryName, '/'), "/", newName)
          : newName;
      TextureInfoJson newInfo = new TextureInfoJson(
          oldInfo.type, newPath, oldInfo.columns, oldInfo.tiled,
          oldInfo.animated, oldInfo.width, oldInfo.height, oldInfo.rows, oldInfo.loop);
      FileNames.writeText(sidecar, ParserRegistry.encoder.b(serializer.serializer(), newInfo));
    }

    // Log analytics event
    FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(viewModel.context);
    Py.e(firebase, "getInstance(...)");
    Bundle bundle = new Bundle();
    // Depends on the declaration order of TargetType: 0 is armor, 1 mask, 2 vanity. Reordering the
    // constants changes the logged names, and any further ordinal throws.
    String typeName = switch (itemType.ordinal()) {
      case 0 -> "armor";
      case 1 -> "mask";
      case 2 -> "vanity";
      default -> throw new of(0);
    };
    bundle.putString("target_type_name", typeName);
    bundle.putString("target_set_name", mappings.title);
    firebase.logEvent("armor_pack_remapped", bundle);

    // Set only after every sidecar is written and the event is logged.
    viewModel.busyFlag.h(null, Boolean.TRUE);
  }
}
