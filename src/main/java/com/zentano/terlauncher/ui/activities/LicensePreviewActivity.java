/*
 * Shows a license screen. It reads a title, a link and a license text from the launching intent,
 * puts the link in a tappable title row and the text in the body view. When the intent marks the
 * text as Markdown, onCreate builds a CommonMark rendering pipeline in place: it orders the
 * plugins, maps each node type to a visitor and a span factory, and sizes theme dimensions from
 * the screen density. It then parses the text line by line into a Document, walks it into a span
 * builder and sets the styled result on the body view. Plain text goes straight to the body view.
 */
package com.zentano.terlauncher.ui.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import io.noties.markwon.core.spans.TextViewSpan;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.Document;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.Image;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListItem;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;

import unnamed.BaseActivity;
import unnamed.BaseMarkdownPlugin;
import unnamed.BlockParserBase;
import unnamed.ClickHandler2;
import unnamed.DefaultsHolder;
import unnamed.DrawableLoaderDefaults;
import unnamed.FactoryProducer;
import unnamed.InitializerLambda;
import unnamed.InlineContext;
import unnamed.InlineMarkdownParser;
import unnamed.LicensePreviewBindingInflater;
import unnamed.LicensePreviewViewModel;
import unnamed.MarkdownConfigBuilder;
import unnamed.MarkdownDocumentParser;
import unnamed.MarkdownVisitor;
import unnamed.MultiDelegate;
import unnamed.MultiObject;
import unnamed.NodeVisitorLambda;
import unnamed.NullChecks;
import unnamed.OrderedItemSpan;
import unnamed.OutlinedErrors;
import unnamed.OwnerLambda;
import unnamed.Platform;
import unnamed.PropertyHandle;
import unnamed.PropertyRef;
import unnamed.ReflectionBridge;
import unnamed.RenderPropsStore;
import unnamed.ResolverDefaults;
import unnamed.ReversedSpannableBuilder;
import unnamed.SpanEntry;
import unnamed.SpanFactoryLambda;
import unnamed.SpanTextBuilder;
import unnamed.SpansFactory;
import unnamed.TextVisitor;
import unnamed.ThemeDimensions;
import unnamed.ThemeMode;
import unnamed.ScrollDialogBinding;
import unnamed.ValueHolder;

public final class LicensePreviewActivity extends BaseActivity {
    /**
     * Holds one element, the handle for the "views" property; getBinding passes element 0 to the
     * binding delegate as its key.
     */
    public static final PropertyHandle[] delegatedProperties;
    public static final MultiObject bindingFactory;
    /**
     * Set from the "link" extra in onCreate and read back right after, before anything else can
     * use it.
     */
    public String linkUrl;
    /**
     * Binding delegate built on LicensePreviewBindingInflater; getBinding reads it through the
     * property handle.
     */
    public final MultiDelegate viewBinding;
    /**
     * Resolves the view model on first getValue from the model class, the two owner lambdas and
     * the factory producer given in the constructor.
     */
    public final ValueHolder viewModel;

    static {
        // Records the owner class, the property name and the getter signature; the resulting
        // handle is the key that getBinding uses.
        PropertyRef property = new PropertyRef(LicensePreviewActivity.class, "views", 
                "getViews()Lcom/zentano/terlauncher/databinding/TlActivityLicensePreviewBinding;");
        ReflectionBridge.factory.getClass();
        delegatedProperties = new PropertyHandle[]{property};
        bindingFactory = new MultiObject(10);
    }

    public LicensePreviewActivity() {
        LicensePreviewBindingInflater inflater = LicensePreviewBindingInflater.INSTANCE;
        this.viewBinding = new MultiDelegate(inflater);
        InitializerLambda factory = new InitializerLambda(11);
        FactoryProducer owner = new FactoryProducer(this, 1, factory);
        // The holder gets the model class, an owner lambda, the factory producer and a second
        // owner lambda; onCreate reads it before setContentView.
        this.viewModel = new ValueHolder(ReflectionBridge.classOf(LicensePreviewViewModel.class), new OwnerLambda(this, 2), owner, new OwnerLambda(this, 3));
    }

    /**
     * Every call goes through the same delegate with the same handle, so callers may call it
     * repeatedly instead of keeping the binding.
     */
    public final ScrollDialogBinding getBinding() {
        PropertyHandle property = delegatedProperties[0];
        return (ScrollDialogBinding) viewBinding.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is applied before setContentView, because Android inflates views with the
        // theme in effect at that moment.
        LicensePreviewViewModel value = (LicensePreviewViewModel) viewModel.getValue();
        ThemeMode mode = ThemeMode.LIGHT;
        value.appearance.applyActivityTheme(this, mode);
        setContentView(getBinding().scrollView);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Each of the three string extras is passed through NullChecks.assertNotNull before it is
        // used.
        String title = getIntent().getStringExtra("title");
        NullChecks.assertNotNull(title);
        String linkExtra = getIntent().getStringExtra("link");
        NullChecks.assertNotNull(linkExtra);
        linkUrl = linkExtra;
        String licenseContent = getIntent().getStringExtra("license_text");
        NullChecks.assertNotNull(licenseContent);
        boolean isMarkdown = getIntent().getBooleanExtra("is_text_markdown", false);
        setTitle(title);
        ScrollDialogBinding views = getBinding();
        String link = linkUrl;
        if (link == null) {
            NullChecks.throwUninitialized("link");
            throw null;
        }
        // The link, not the title, is shown in titleView; the title goes to the action bar through
        // setTitle.
        views.titleView.setText(link);
        ScrollDialogBinding views1 = getBinding();
        ClickHandler2 clickListener = new ClickHandler2(9, this);
        views1.titleView.setOnClickListener(clickListener);
        // The Markdown branch returns from inside the parse loop, so the plain setText at the end
        // of onCreate runs only for non-Markdown text.
        if (isMarkdown) {
            // Two BaseMarkdownPlugin instances make up the plugin list that the ordering loop
            // below works on.
            ArrayList plugins = new ArrayList<>(3);
            TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
            plugins.add(new BaseMarkdownPlugin());
            plugins.add(new BaseMarkdownPlugin());
            if (plugins.isEmpty()) {
                throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
            }
            int size = plugins.size();
            ArrayList arrayList = new ArrayList<>(size);
            HashSet hashSet = new HashSet<>(3);
            // Core plugins go first; a plugin met again while being added means a cycle
            for (BaseMarkdownPlugin plugin : (ArrayList<BaseMarkdownPlugin>) plugins) {
                // A plugin already in the ordered list is skipped, and the set holds a plugin only
                // while it is being placed.
                if (!arrayList.contains(plugin)) {
                    if (hashSet.contains(plugin)) {
                        throw new IllegalStateException("Cyclic dependency chain found: " + hashSet);
                    }
                    hashSet.add(plugin);
                    plugin.getClass();
                    hashSet.remove(plugin);
                    if (!arrayList.contains(plugin)) {
                        // The loop types every plugin as BaseMarkdownPlugin, so this test always
                        // passes and each plugin goes to index 0, which reverses the input order:
                        // for [A, B], A gives [A] and then B gives [B, A].
                        if (BaseMarkdownPlugin.class.isAssignableFrom(plugin.getClass())) {
                            arrayList.add(0, plugin);
                        } else {
                            arrayList.add(plugin);
                        }
                    }
                }
            }
            // Nothing adds to these three lists in this method. The first is copied ahead of the
            // block factories, the second serves as the delimiter processors and the third as the
            // post-processors.
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            // Ordered set of block node types; each one is looked up in blockFactories when the
            // block parser list is built.
            Set blockTypes = MarkdownDocumentParser.enabledBlockTypes;
            float density = getResources().getDisplayMetrics().density;
            ThemeDimensions dimensions = new ThemeDimensions();
            // Converts dp to pixels, and the added 0.5 rounds to the nearest pixel: at density
            // 2.625, 4dp gives 10.5 + 0.5 = 11 instead of truncating to 10.
            dimensions.codeBlockMargin = (int)(8.0f * density + 0.5f);
            dimensions.blockMargin = (int)(24.0f * density + 0.5f);
            dimensions.quoteWidth = (int)(4.0f * density + 0.5f);
            dimensions.bulletStrokeWidth = (int)(1.0f * density + 0.5f);
            dimensions.headingBreakHeight = (int)(1.0f * density + 0.5f);
            dimensions.ruleHeight = (int)(4.0f * density + 0.5f);
            MarkdownConfigBuilder configBuilder = new MarkdownConfigBuilder();
            // The first map sends each node class to its visitor and the second sends each node
            // class to its span factory; both are wrapped read-only before use.
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap(3);
            // Runs once per plugin and puts the same keys each time, so each pass overwrites the
            // previous entries and the last plugin's objects remain.
            for (BaseMarkdownPlugin plugin : (ArrayList<BaseMarkdownPlugin>) arrayList) {
                plugin.getClass();
                // Only the Text visitor is built with the plugin; every other node type gets a
                // lambda chosen by its number.
                hashMap.put(Text.class, new TextVisitor(plugin));
                hashMap.put(StrongEmphasis.class, new NodeVisitorLambda(6));
                hashMap.put(Emphasis.class, new NodeVisitorLambda(7));
                hashMap.put(BlockQuote.class, new NodeVisitorLambda(8));
                hashMap.put(Code.class, new NodeVisitorLambda(9));
                hashMap.put(FencedCodeBlock.class, new NodeVisitorLambda(10));
                hashMap.put(IndentedCodeBlock.class, new NodeVisitorLambda(11));
                hashMap.put(Image.class, new NodeVisitorLambda(12));
                // Bullet and ordered lists share the same visitor kind; their items are handled by
                // the ListItem entry.
                hashMap.put(BulletList.class, new NodeVisitorLambda(14));
                hashMap.put(OrderedList.class, new NodeVisitorLambda(14));
                hashMap.put(ListItem.class, new NodeVisitorLambda(13));
                hashMap.put(ThematicBreak.class, new NodeVisitorLambda(0));
                hashMap.put(Heading.class, new NodeVisitorLambda(1));
                hashMap.put(SoftLineBreak.class, new NodeVisitorLambda(2));
                hashMap.put(HardLineBreak.class, new NodeVisitorLambda(3));
                hashMap.put(Paragraph.class, new NodeVisitorLambda(4));
                hashMap.put(Link.class, new NodeVisitorLambda(5));
                // A single factory instance serves both fenced and indented code blocks, so both
                // kinds of block get the same spans.
                SpanFactoryLambda codeBlockSpans = new SpanFactoryLambda(1);
                hashMap2.put(StrongEmphasis.class, new SpanFactoryLambda(7));
                hashMap2.put(Emphasis.class, new SpanFactoryLambda(3));
                hashMap2.put(BlockQuote.class, new SpanFactoryLambda(0));
                hashMap2.put(Code.class, new SpanFactoryLambda(2));
                hashMap2.put(FencedCodeBlock.class, codeBlockSpans);
                hashMap2.put(IndentedCodeBlock.class, codeBlockSpans);
                hashMap2.put(ListItem.class, new SpanFactoryLambda(6));
                hashMap2.put(Heading.class, new SpanFactoryLambda(4));
                hashMap2.put(Link.class, new SpanFactoryLambda(5));
                hashMap2.put(ThematicBreak.class, new SpanFactoryLambda(8));
            }
            // The config builder gets a field-by-field copy of the int dimensions, so later writes
            // to the first object do not reach it.
            ThemeDimensions dimensionsCopy = new ThemeDimensions();
            dimensionsCopy.blockMargin = dimensions.blockMargin;
            dimensionsCopy.quoteWidth = dimensions.quoteWidth;
            dimensionsCopy.bulletStrokeWidth = dimensions.bulletStrokeWidth;
            dimensionsCopy.codeBlockMargin = dimensions.codeBlockMargin;
            dimensionsCopy.headingBreakHeight = dimensions.headingBreakHeight;
            dimensionsCopy.ruleHeight = dimensions.ruleHeight;
            // The span factories are frozen into a read-only map before SpansFactory receives
            // them.
            Map unmodifiableMap = Collections.unmodifiableMap(hashMap2);
            SpansFactory spansFactory = new SpansFactory(unmodifiableMap);
            configBuilder.theme = dimensionsCopy;
            configBuilder.spansFactory = spansFactory;
            // Each of these five slots that is still null gets a default, so the visitor's
            // configuration has every slot filled.
            if (configBuilder.drawableLoader == null) {
                configBuilder.drawableLoader = new DrawableLoaderDefaults(17);
            }
            if (configBuilder.syntaxHighlight == null) {
                configBuilder.syntaxHighlight = new Platform(28);
            }
            if (configBuilder.linkResolver == null) {
                configBuilder.linkResolver = new ResolverDefaults(11);
            }
            if (configBuilder.destinationProcessor == null) {
                configBuilder.destinationProcessor = new ResolverDefaults(8);
            }
            if (configBuilder.sizeResolver == null) {
                configBuilder.sizeResolver = new MultiObject(8);
            }
            // This configuration holder is the one assigned to the visitor after parsing.
            ValueHolder configuration = new ValueHolder(configBuilder);
            LinkedHashSet blockTypesCopy = MarkdownDocumentParser.enabledBlockTypes;
            // Block parser factories: anything in the first extra list comes first, then one
            // factory per enabled block type, in the LinkedHashSet's insertion order.
            ArrayList arrayList5 = new ArrayList();
            arrayList5.addAll(arrayList2);
            for (Class blockType : (Set<Class>) blockTypes) {
                arrayList5.add(MarkdownDocumentParser.blockFactories.get(blockType));
            }
            MultiObject charPropertyExtractor = new MultiObject(18);
            Map emptyMap = Collections.emptyMap();
            InlineContext inlineContext = new InlineContext(arrayList3, 11, emptyMap);
            new InlineMarkdownParser(inlineContext);
            List unmodifiablePlugins = Collections.unmodifiableList(arrayList);
            // The binding is fetched before parsing; its bodyView receives the rendered text.
            ScrollDialogBinding views2 = getBinding();
            for (BaseMarkdownPlugin plugin : (List<BaseMarkdownPlugin>) unmodifiablePlugins) {
                plugin.getClass();
            }
            // The parser gets the block factories, the character-property extractor and the
            // delimiter processor list.
            MarkdownDocumentParser parser = new MarkdownDocumentParser(arrayList5, charPropertyExtractor, arrayList3);
            // Feed the text line by line; "\r\n" counts as a single break
            int lineStart = 0;
            // Each pass finds the next '\n' or '\r' at or after lineStart and feeds the text
            // before it as one line.
            while (true) {
                int length = licenseContent.length();
                int lineEnd = lineStart;
                while (true) {
                    // -1 marks that no break remains, so the rest of the text from lineStart is
                    // the last line.
                    if (lineEnd >= length) {
                        lineEnd = -1;
                        break;
                    }
                    char ch = licenseContent.charAt(lineEnd);
                    if (ch == '\n' || ch == '\r') {
                        break;
                    }
                    lineEnd++;
                }
                if (lineEnd == -1) {
                    // The tail is fed only when it is not empty, or when it is the whole text. For
                    // "a\nb", "a" is fed, lineStart becomes 2 and then "b" is fed. For "a\n",
                    // lineStart reaches 2, which equals the length, so no empty trailing line is
                    // fed.
                    if (licenseContent.length() > 0 && (lineStart == 0 || lineStart < licenseContent.length())) {
                        parser.parseLine(licenseContent.substring(lineStart));
                    }
                    // Closes the blocks still open, then builds the inline context from the link
                    // definitions and delimiter processors collected during block parsing, so
                    // inline parsing sees definitions from the whole text.
                    parser.finalizeBlocks(parser.activeParsers);
                    LinkedHashMap linkDefinitions = parser.linkDefinitions;
                    ArrayList delimiterProcessors = parser.delimiterProcessors;
                    InlineContext context = new InlineContext(delimiterProcessors, 11, linkDefinitions);
                    parser.inlineParserFactory.getClass();
                    InlineMarkdownParser inlineParser = new InlineMarkdownParser(context);
                    // Each block parser parses its own inline content with the one shared inline
                    // parser.
                    Iterator blockIterator = parser.blockParsers.iterator();
                    while (blockIterator.hasNext()) {
                        ((BlockParserBase) blockIterator.next()).parseInlines(inlineParser);
                    }
                    // The root parser's block is the Document node that the visitor walks.
                    Document document = (Document) parser.rootParser.block;
                    Iterator postProcessors = arrayList4.iterator();
                    // The post-processor list is empty here; any element in it would be reported
                    // through OutlinedErrors.unexpectedElement and thrown.
                    if (postProcessors.hasNext()) {
                        throw OutlinedErrors.unexpectedElement(postProcessors);
                    }
                    for (BaseMarkdownPlugin plugin : (List<BaseMarkdownPlugin>) unmodifiablePlugins) {
                        plugin.getClass();
                    }
                    RenderPropsStore renderProps = new RenderPropsStore(4);
                    new DefaultsHolder(18);
                    SpanTextBuilder spanBuilder = new SpanTextBuilder();
                    Map nodeVisitors = Collections.unmodifiableMap(hashMap);
                    // The visitor dispatches each node through the read-only visitor map,
                    // appending text and span entries to spanBuilder.
                    MarkdownVisitor visitor = new MarkdownVisitor();
                    visitor.configuration = configuration;
                    visitor.renderProps = renderProps;
                    visitor.builder = spanBuilder;
                    visitor.nodeVisitors = nodeVisitors;
                    visitor.visit(document);
                    for (BaseMarkdownPlugin plugin : (List<BaseMarkdownPlugin>) unmodifiablePlugins) {
                        plugin.getClass();
                    }
                    SpanTextBuilder result = (SpanTextBuilder) visitor.builder;
                    StringBuilder text = result.text;
                    // The collected text is copied into a spannable, and each recorded span is
                    // applied with its own start, end and flags in the deque's iteration order.
                    SpannableStringBuilder builder = new ReversedSpannableBuilder(text);
                    for (SpanEntry entry : (ArrayDeque<SpanEntry>) result.spans) {
                        builder.setSpan(entry.what, entry.start, entry.end, entry.flags);
                    }
                    // If rendering produced no text from non-empty input, the raw license text is
                    // shown unstyled instead of an empty view.
                    if (TextUtils.isEmpty(builder) && !TextUtils.isEmpty(licenseContent)) {
                        builder = new SpannableStringBuilder(licenseContent);
                    }
                    // For each plugin, spans are adjusted against the body view; textView is also
                    // assigned on the final check, so it is set even when the list is empty.
                    Iterator pluginIterator = unmodifiablePlugins.iterator();
                    TextView textView;
                    while (true) {
                        boolean hasNext = pluginIterator.hasNext();
                        textView = views2.bodyView;
                        if (!hasNext) {
                            break;
                        }
                        ((BaseMarkdownPlugin) pluginIterator.next()).getClass();
                        OrderedItemSpan[] itemSpans = builder.getSpans(0, builder.length(), OrderedItemSpan.class);
                        if (itemSpans != null) {
                            Paint paint = textView.getPaint();
                            for (OrderedItemSpan span : itemSpans) {
                                // The list margin is the pixel width of the item's number in the
                                // body view's paint, rounded: a number measuring 23.4 px gives
                                // (int)(23.9) = 23.
                                span.margin = (int) (paint.measureText(span.number) + 0.5F);
                            }
                        }
                        // Old marker spans are removed first, so each pass leaves exactly one
                        // TextViewSpan covering the text instead of stacking them.
                        TextViewSpan[] markerSpans = builder.getSpans(0, builder.length(), TextViewSpan.class);
                        if (markerSpans != null) {
                            for (TextViewSpan span : markerSpans) {
                                builder.removeSpan(span);
                            }
                        }
                        TextViewSpan markerSpan = new TextViewSpan(textView);
                        new WeakReference<>(textView);
                        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so the marker covers the
                        // whole text from index 0 to its length.
                        builder.setSpan(markerSpan, 0, builder.length(), 18);
                    }
                    // SPANNABLE keeps the text as a Spannable inside the TextView, so the spans
                    // stay attached after setText.
                    textView.setText(builder, bufferType);
                    for (BaseMarkdownPlugin plugin : (List<BaseMarkdownPlugin>) unmodifiablePlugins) {
                        plugin.getClass();
                        // LinkMovementMethod is installed only when none is set, which makes link
                        // spans respond to taps without replacing an existing method.
                        if (textView.getMovementMethod() == null) {
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                    return;
                }
                // The break character is excluded from the fed line.
                parser.parseLine(licenseContent.substring(lineStart, lineEnd));
                lineStart = lineEnd + 1;
                // A '\r' followed by '\n' is skipped as one break: in "a\r\nb", lineEnd is 1,
                // lineStart becomes 2, the '\n' there moves it to 3, and "b" is fed next.
                if (lineStart < licenseContent.length() && (licenseContent.charAt(lineEnd) == '\r' && licenseContent.charAt(lineStart) == '\n')) {
                    lineStart = lineEnd + 2;
                }
            }
        }
        // Non-Markdown text is shown as is, with no parsing.
        getBinding().bodyView.setText(licenseContent);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
