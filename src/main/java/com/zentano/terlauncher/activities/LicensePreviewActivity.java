/*
 * Shows one license entry: reads a title, a link and the license text from the launching Intent,
 * puts the link in a clickable text view and puts the license in a second text view. When the
 * Intent marks the text as Markdown, onCreate assembles a whole rendering pipeline inline: ordered
 * plugins, a visitor registry, span factories and a theme. It then parses the text into a node
 * tree, renders it into a spannable and sets it on the view; otherwise the raw text is set as is.
 * openLibraryLink runs on a tap of the link view and reads the link field set in onCreate, and
 * every view lookup goes through findCachedView.
 */
package com.zentano.terlauncher.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zentano.terlauncher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import unnamed.ActionBarCompat;
import unnamed.AfterTextSetAction;
import unnamed.BaseActivity;
import unnamed.BlockContentParser;
import unnamed.BlockDocumentParser;
import unnamed.BulletListNode;
import unnamed.ClassReferences;
import unnamed.ClickListenerAdapter;
import unnamed.CodeBlockSpanFactory;
import unnamed.ConfigurationBuilder;
import unnamed.CoreRenderPlugin;
import unnamed.DeclarationOwner;
import unnamed.DefaultBlockHandler;
import unnamed.DefaultImageSizeResolver;
import unnamed.DefaultLinkResolver;
import unnamed.EmphasisNode;
import unnamed.EmphasisSpanFactory;
import unnamed.EmphasisVisitor;
import unnamed.FencedCodeNode;
import unnamed.FencedCodeVisitor;
import unnamed.FunctionReferenceBase;
import unnamed.HardBreakNode;
import unnamed.HardBreakVisitor;
import unnamed.HeadingNode;
import unnamed.HeadingSpanFactory;
import unnamed.HeadingVisitor;
import unnamed.ImageDestinationResolver;
import unnamed.ImageNode;
import unnamed.ImageVisitor;
import unnamed.IndentedCodeNode;
import unnamed.IndentedCodeVisitor;
import unnamed.InlineCodeNode;
import unnamed.InlineCodeSpanFactory;
import unnamed.InlineCodeVisitor;
import unnamed.InlineContentParser;
import unnamed.InlineParserContext;
import unnamed.LinkNode;
import unnamed.LinkSpanFactory;
import unnamed.LinkVisitor;
import unnamed.ListItemNode;
import unnamed.ListItemSpanFactory;
import unnamed.ListItemVisitor;
import unnamed.ListVisitor;
import unnamed.MarkdownNode;
import unnamed.MarkdownParser;
import unnamed.MarkdownParserBuilder;
import unnamed.MarkdownPlugin;
import unnamed.MarkdownRenderer;
import unnamed.NoOpDrawableLoader;
import unnamed.NoOpHighlighter;
import unnamed.NodePostProcessor;
import unnamed.NullChecks;
import unnamed.NumberedItemSpan;
import unnamed.OrderedListNode;
import unnamed.ParagraphNode;
import unnamed.ParagraphVisitor;
import unnamed.PendingSpan;
import unnamed.QuoteNode;
import unnamed.QuoteSpanFactory;
import unnamed.QuoteVisitor;
import unnamed.RenderConfiguration;
import unnamed.RenderProps;
import unnamed.RenderTheme;
import unnamed.RenderVisitor;
import unnamed.RenderedSpannable;
import unnamed.SingleArgFunction;
import unnamed.SoftBreakNode;
import unnamed.SoftBreakVisitor;
import unnamed.SpanCollector;
import unnamed.SpanFactoryRegistry;
import unnamed.StrongNode;
import unnamed.StrongSpanFactory;
import unnamed.StrongVisitor;
import unnamed.StyleUtils;
import unnamed.TextNode;
import unnamed.TextSetter;
import unnamed.TextViewHolderSpan;
import unnamed.TextVisitor;
import unnamed.ThematicBreakNode;
import unnamed.ThematicBreakSpanFactory;
import unnamed.ThematicBreakVisitor;
import unnamed.ThemeBuilder;
import unnamed.UnitValue;
import unnamed.ViewIds;
import unnamed.VisitorFactory;
import unnamed.VisitorRegistry;

public final class LicensePreviewActivity extends BaseActivity {
    /**
     * Lazily created by findCachedView; maps a view id to the view found for it.
     */
    public HashMap viewCache;
    /**
     * Set once in onCreate from the "link" extra; openLibraryLink throws if it is still null when
     * the link view is tapped.
     */
    public String link;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StyleUtils.styleActivity(this, 1);
        setContentView(R.layout.tl_activity_license_preview);
        ActionBarCompat actionBar = getActionBarCompat();
        String title = null;
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUp(true);
        }
        // The "title", "link" and "license_text" extras are all required: a missing one ends
        // onCreate with a NullPointerException before anything is shown.
        String str = getIntent().getStringExtra("title");
        if (str == null) {
            NullChecks.throwNpe();
            throw null;
        }
        title = str;
        str = getIntent().getStringExtra("link");
        if (str == null) {
            NullChecks.throwNpe();
            throw null;
        }
        link = str;
        String licenseText = getIntent().getStringExtra("license_text");
        if (licenseText == null) {
            NullChecks.throwNpe();
            throw null;
        }
        // Defaults to false, so a launcher that omits this flag gets the plain-text branch at the
        // end of onCreate.
        boolean isTextMarkdown = getIntent().getBooleanExtra("is_text_markdown", false);
        setTitle(title);
        // The link view shows the raw link string, and the same string is what openLibraryLink
        // opens.
        TextView textView = (TextView) findCachedView(ViewIds.library_link);
        NullChecks.checkNotNullValue(textView, "library_link");
        String str2 = link;
        if (str2 == null) {
            NullChecks.throwUninitialized("link");
            throw null;
        }
        textView.setText((CharSequence) str2);
        textView = (TextView) findCachedView(ViewIds.library_link);
        
        // Function-reference wrapper around openLibraryLink: the activity passed to super is the
        // receiver that invoke hands on, and the owner, name and signature methods only describe
        // that target.
        final class LibraryLinkClickHandler extends FunctionReferenceBase implements SingleArgFunction {
            @Override
            public Object invoke(Object obj) {
                // The argument is the clicked View passed by ClickListenerAdapter; the call
                // returns UnitValue.INSTANCE because the target yields no value.
                View view = (View) obj;
                LicensePreviewActivity.openLibraryLink((LicensePreviewActivity) receiver, view);
                return UnitValue.INSTANCE;
            }

            public LibraryLinkClickHandler(LicensePreviewActivity licensePreviewActivity) {
                super(1, (Object) licensePreviewActivity);
            }

            @Override
            public final DeclarationOwner getOwner() {
                return ClassReferences.classOf(LicensePreviewActivity.class);
            }

            @Override
            public final String getSignature() {
                return "onLibraryLinkClicked(Landroid/view/View;)V";
            }

            @Override
            public final String getName() {
                return "onLibraryLinkClicked";
            }
        };
        // Each tap on the link view goes through the adapter into the wrapper's invoke and then
        // into openLibraryLink with this activity.
        textView.setOnClickListener(new ClickListenerAdapter((SingleArgFunction) new LibraryLinkClickHandler(this)));
        if (isTextMarkdown) {
            // Plugin list for the renderer; both entries are core plugins, and every later plugin
            // loop relies on each entry being a CoreRenderPlugin.
            ArrayList list = new ArrayList(3);
            TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
            list.add(new CoreRenderPlugin());
            list.add(new CoreRenderPlugin());
            if (list.isEmpty()) {
                throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
            }
            // Builds the final plugin order: entries already placed are skipped, core plugins go
            // to index 0 and any others are appended in list order.
            ArrayList arrayList = new ArrayList(list.size());
            HashSet hashSet = new HashSet(3);
            for (MarkdownPlugin plugin : (ArrayList<MarkdownPlugin>) list) {
                if (!arrayList.contains(plugin)) {
                    if (hashSet.contains(plugin)) {
                        throw new IllegalStateException("Cyclic dependency chain found: " + hashSet);
                    }
                    hashSet.add(plugin);
                    if (plugin == null) {
                        throw null;
                    }
                    hashSet.remove(plugin);
                    if (!arrayList.contains(plugin)) {
                        // Core plugins are placed in front of all others
                        if (CoreRenderPlugin.class.isAssignableFrom(plugin.getClass())) {
                            arrayList.add(0, plugin);
                            continue;
                        }
                        arrayList.add(plugin);
                    }
                }
            }
            MarkdownParserBuilder parserBuilder = new MarkdownParserBuilder();
            // Theme sizes are given in dp and turned into pixels with round-half-up; at density
            // 2.0, 8dp gives 16.5 → 16, 24dp gives 48, 4dp gives 8 and 1dp gives 2.
            float f = this.getResources().getDisplayMetrics().density;
            ThemeBuilder themeBuilder = new ThemeBuilder();
            themeBuilder.codeBlockMargin = (int) (8.0f * f + 0.5f);
            themeBuilder.blockMargin = (int) (24.0f * f + 0.5f);
            themeBuilder.blockQuoteWidth = (int) (4.0f * f + 0.5f);
            themeBuilder.headingBreakHeight = (int) (1.0f * f + 0.5f);
            // Bullet stroke reuses the 1dp heading-break height and the thematic break reuses the
            // 4dp quote width, so changing one value changes its partner.
            themeBuilder.bulletStrokeWidth = themeBuilder.headingBreakHeight;
            themeBuilder.thematicBreakHeight = themeBuilder.blockQuoteWidth;
            ConfigurationBuilder configurationBuilder = new ConfigurationBuilder();
            VisitorRegistry visitorRegistry = new VisitorRegistry();
            HashMap hashMap = new HashMap(3);
            // Each plugin registers one visitor per node type and one span factory per styled node
            // type; a second pass puts the same keys again, and HashMap.put keeps only the latest
            // entry per key.
            for (MarkdownPlugin plugin : (ArrayList<MarkdownPlugin>) arrayList) {
                if (plugin == null) {
                    throw null;
                }
                // The cast makes any plugin that is not a CoreRenderPlugin fail here with a
                // ClassCastException.
                CoreRenderPlugin corePlugin = (CoreRenderPlugin) plugin;
                TextVisitor textVisitor = new TextVisitor(corePlugin);
                visitorRegistry.nodeVisitors.put(TextNode.class, textVisitor);
                StrongVisitor strongVisitor = new StrongVisitor();
                visitorRegistry.nodeVisitors.put(StrongNode.class, strongVisitor);
                EmphasisVisitor emphasisVisitor = new EmphasisVisitor();
                visitorRegistry.nodeVisitors.put(EmphasisNode.class, emphasisVisitor);
                QuoteVisitor quoteVisitor = new QuoteVisitor();
                visitorRegistry.nodeVisitors.put(QuoteNode.class, quoteVisitor);
                InlineCodeVisitor inlineCodeVisitor = new InlineCodeVisitor();
                visitorRegistry.nodeVisitors.put(InlineCodeNode.class, inlineCodeVisitor);
                FencedCodeVisitor fencedCodeVisitor = new FencedCodeVisitor();
                visitorRegistry.nodeVisitors.put(FencedCodeNode.class, fencedCodeVisitor);
                IndentedCodeVisitor indentedCodeVisitor = new IndentedCodeVisitor();
                visitorRegistry.nodeVisitors.put(IndentedCodeNode.class, indentedCodeVisitor);
                ImageVisitor imageVisitor = new ImageVisitor();
                visitorRegistry.nodeVisitors.put(ImageNode.class, imageVisitor);
                ListVisitor bulletListVisitor = new ListVisitor();
                visitorRegistry.nodeVisitors.put(BulletListNode.class, bulletListVisitor);
                ListVisitor orderedListVisitor = new ListVisitor();
                visitorRegistry.nodeVisitors.put(OrderedListNode.class, orderedListVisitor);
                ListItemVisitor listItemVisitor = new ListItemVisitor();
                visitorRegistry.nodeVisitors.put(ListItemNode.class, listItemVisitor);
                ThematicBreakVisitor thematicBreakVisitor = new ThematicBreakVisitor();
                visitorRegistry.nodeVisitors.put(ThematicBreakNode.class, thematicBreakVisitor);
                HeadingVisitor headingVisitor = new HeadingVisitor();
                visitorRegistry.nodeVisitors.put(HeadingNode.class, headingVisitor);
                SoftBreakVisitor softBreakVisitor = new SoftBreakVisitor();
                visitorRegistry.nodeVisitors.put(SoftBreakNode.class, softBreakVisitor);
                HardBreakVisitor hardBreakVisitor = new HardBreakVisitor();
                visitorRegistry.nodeVisitors.put(HardBreakNode.class, hardBreakVisitor);
                ParagraphVisitor paragraphVisitor = new ParagraphVisitor();
                visitorRegistry.nodeVisitors.put(ParagraphNode.class, paragraphVisitor);
                LinkVisitor linkVisitor = new LinkVisitor();
                visitorRegistry.nodeVisitors.put(LinkNode.class, linkVisitor);
                // One code-block factory instance serves both fenced and indented code, so both
                // block kinds get the same styling.
                CodeBlockSpanFactory codeBlockSpanFactory = new CodeBlockSpanFactory();
                hashMap.put(StrongNode.class, new StrongSpanFactory());
                hashMap.put(EmphasisNode.class, new EmphasisSpanFactory());
                hashMap.put(QuoteNode.class, new QuoteSpanFactory());
                hashMap.put(InlineCodeNode.class, new InlineCodeSpanFactory());
                hashMap.put(FencedCodeNode.class, codeBlockSpanFactory);
                hashMap.put(IndentedCodeNode.class, codeBlockSpanFactory);
                hashMap.put(ListItemNode.class, new ListItemSpanFactory());
                hashMap.put(HeadingNode.class, new HeadingSpanFactory());
                hashMap.put(LinkNode.class, new LinkSpanFactory());
                hashMap.put(ThematicBreakNode.class, new ThematicBreakSpanFactory());
            }
            configurationBuilder.theme = new RenderTheme(themeBuilder);
            // The factory map is wrapped read-only, so it cannot be changed through the registry
            // once rendering starts.
            configurationBuilder.spanFactories = new SpanFactoryRegistry(Collections.unmodifiableMap(hashMap));
            // Each of these services is filled with a default only when still null; on this fresh
            // builder all five get their default.
            if (configurationBuilder.drawableLoader == null) {
                configurationBuilder.drawableLoader = new NoOpDrawableLoader();
            }
            if (configurationBuilder.syntaxHighlight == null) {
                configurationBuilder.syntaxHighlight = new NoOpHighlighter();
            }
            if (configurationBuilder.linkResolver == null) {
                configurationBuilder.linkResolver = new DefaultLinkResolver();
            }
            if (configurationBuilder.imageDestinationResolver == null) {
                configurationBuilder.imageDestinationResolver = new ImageDestinationResolver(null);
            }
            if (configurationBuilder.imageSizeResolver == null) {
                configurationBuilder.imageSizeResolver = new DefaultImageSizeResolver();
            }
            RenderConfiguration configuration = new RenderConfiguration(configurationBuilder, null);
            VisitorFactory visitorFactory = new VisitorFactory(visitorRegistry, configuration);
            // Combines the spannable buffer type, a parser built from the default parser builder,
            // the visitor factory, the configuration and the read-only plugin order into one
            // renderer whose fields drive the steps below.
            MarkdownRenderer renderer = new MarkdownRenderer(bufferType, null, new MarkdownParser(parserBuilder, null), visitorFactory, configuration, Collections.unmodifiableList(arrayList), true);
            textView = (TextView) this.findCachedView(ViewIds.license_text);
            for (MarkdownPlugin plugin : renderer.plugins) {
                if (plugin == null) {
                    throw null;
                }
            }
            MarkdownParser parser = renderer.parser;
            String string = licenseText;
            if (parser == null) {
                throw null;
            }
            if (string == null) {
                throw new NullPointerException("input must not be null");
            }
            // Block parsing runs line by line into this parser; inline parsing waits until every
            // line has been read.
            BlockDocumentParser documentParser = new BlockDocumentParser(parser.blockParserFactories, parser.inlineParserFactory, parser.delimiterProcessors);
            // Feed the parser line by line; "\r\n" counts as a single line break
            int lineStart = 0;
            // Trace for "a\r\nb": "a" is parsed and the start moves to 2, the CRLF check moves it
            // to 3, then "b" is found with no terminator and goes to the final-line branch.
            while (true) {
                int length = string.length();
                int lineEnd = lineStart;
                while (true) {
                    if (lineEnd >= length) {
                        lineEnd = -1;
                        break;
                    }
                    char charAt = string.charAt(lineEnd);
                    if (charAt == '\n' || charAt == '\r') {
                        break;
                    }
                    lineEnd++;
                }
                // The last line has no terminator. For "a\n" the start is already 2, equal to the
                // length, so no empty trailing line is parsed, and an empty input parses no line
                // at all.
                if (lineEnd == -1) {
                    if (string.length() > 0 && (lineStart == 0 || lineStart < string.length())) {
                        documentParser.parseLine(string.substring(lineStart));
                    }
                    break;
                }
                documentParser.parseLine(string.substring(lineStart, lineEnd));
                lineStart = lineEnd + 1;
                // The length check keeps charAt in range when a lone '\r' ends the string.
                if (lineStart < string.length() && string.charAt(lineEnd) == '\r' && string.charAt(lineStart) == '\n') {
                    lineStart = lineEnd + 2;
                }
            }
            // Open blocks must be closed first, because link reference definitions collected from
            // them feed the inline context built next.
            documentParser.finalizeBlocks(documentParser.activeBlockParsers);
            InlineParserContext inlineContext = new InlineParserContext(documentParser.delimiterProcessors, documentParser.definitions);
            if (documentParser.inlineParserFactory == null) {
                throw null;
            }
            InlineContentParser inlineParser = new InlineContentParser(inlineContext);
            // Every block parser shares one inline parser, so all of them see the same definitions
            // and delimiter processors.
            for (BlockContentParser blockParser : documentParser.allBlockParsers) {
                blockParser.parseInlines(inlineParser);
            }
            MarkdownNode node = documentParser.documentBlockParser.document;
            // Post-processors run in list order and each receives the node returned by the one
            // before it.
            for (NodePostProcessor postProcessor : parser.postProcessors) {
                node = postProcessor.process(node);
            }
            for (MarkdownPlugin plugin : renderer.plugins) {
                if (plugin == null) {
                    throw null;
                }
            }
            VisitorFactory rendererVisitorFactory = renderer.visitorFactory;
            VisitorRegistry registry = rendererVisitorFactory.registry;
            RenderConfiguration renderConfiguration = rendererVisitorFactory.configuration;
            RenderProps renderProps = new RenderProps();
            if (registry == null) {
                throw null;
            }
            DefaultBlockHandler blockHandler = new DefaultBlockHandler();
            // The visitor gets a read-only view of the node-visitor map, so rendering cannot
            // register further visitors.
            RenderVisitor renderVisitor = new RenderVisitor(renderConfiguration, renderProps, new SpanCollector(), Collections.unmodifiableMap(registry.nodeVisitors), blockHandler);
            // Walking the tree makes the registered visitors append text and pending spans into
            // the SpanCollector.
            node.accept(renderVisitor);
            for (MarkdownPlugin plugin : renderer.plugins) {
                if (plugin == null) {
                    throw null;
                }
            }
            SpanCollector spanCollector = renderVisitor.spanCollector;
            if (spanCollector == null) {
                throw null;
            }
            // Collected spans are applied only after all text exists, because each span needs its
            // final start and end offsets.
            SpannableStringBuilder spannableStringBuilder = new RenderedSpannable(spanCollector.text);
            for (PendingSpan pendingSpan : spanCollector.spans) {
                spannableStringBuilder.setSpan(pendingSpan.what, pendingSpan.start, pendingSpan.end, pendingSpan.flags);
            }
            // If rendering produced no text but the input was not empty, the raw input is shown
            // instead, provided the renderer allows falling back to it.
            if (TextUtils.isEmpty(spannableStringBuilder) && renderer.fallbackToRawInput && !TextUtils.isEmpty(string)) {
                spannableStringBuilder = new SpannableStringBuilder(string);
            }
            for (MarkdownPlugin plugin : renderer.plugins) {
                if ((CoreRenderPlugin) plugin == null) {
                    throw null;
                }
                // A numbered item's margin is its number's width in the target view's paint,
                // rounded half-up; a width of 13.6 px gives 14.
                NumberedItemSpan[] numberedSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), NumberedItemSpan.class);
                if (numberedSpans != null) {
                    TextPaint textPaint = textView.getPaint();
                    for (NumberedItemSpan numberedSpan : numberedSpans) {
                        numberedSpan.margin = (int) (textPaint.measureText(numberedSpan.number) + 0.5f);
                    }
                }
                // Any holder span already present is removed first, so the text ends up carrying
                // exactly one span that points at this view.
                TextViewHolderSpan[] holderSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), TextViewHolderSpan.class);
                if (holderSpans != null) {
                    for (TextViewHolderSpan holderSpan : holderSpans) {
                        spannableStringBuilder.removeSpan(holderSpan);
                    }
                }
                // The new holder span covers the whole text, from 0 to its length.
                spannableStringBuilder.setSpan(new TextViewHolderSpan(textView), 0, spannableStringBuilder.length(), 18);
            }
            TextSetter textSetter = renderer.textSetter;
            // A custom text setter takes over setting the text, and the return skips the
            // movement-method step below.
            if (textSetter != null) {
                textSetter.setText(textView, spannableStringBuilder, renderer.bufferType, new AfterTextSetAction(renderer, textView));
                return;
            }
            textView.setText(spannableStringBuilder, renderer.bufferType);
            for (MarkdownPlugin plugin : renderer.plugins) {
                if ((CoreRenderPlugin) plugin == null) {
                    throw null;
                }
                // A movement method that is already set is kept; otherwise links in the rendered
                // text become clickable through LinkMovementMethod.
                if (textView.getMovementMethod() != null) continue;
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            // Plain-text branch: the license is shown exactly as received, with no parsing.
            textView = (TextView) this.findCachedView(ViewIds.license_text);
            NullChecks.checkNotNullValue(textView, "license_text");
            textView.setText((CharSequence) licenseText);
        }
    }

    @Override
    public boolean handleNavigateUp() {
        backHandler.handleBack();
        return true;
    }

    /**
     * Opens the stored link with a VIEW Intent from the tapped view's context; a null activity
     * throws at once.
     */
    public static final void openLibraryLink(LicensePreviewActivity activity, View view) {
        if (activity == null) {
            throw null;
        }
        Context context = view.getContext();
        NullChecks.checkNotNullValue(context, "view.context");
        String string = activity.link;
        if (string == null) {
            NullChecks.throwUninitialized("link");
            throw null;
        }
        try {
            // Uri.parse does not validate the string, so a malformed link only fails when an
            // activity tries to resolve it.
            context.startActivity((Intent) new Intent("android.intent.action.VIEW", Uri.parse((String) string)).addFlags(268435456));
            return;
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            return;
        }
    }

    /**
     * Looks up a view by id once and serves it from viewCache afterwards; the map is created on
     * first use.
     */
    public View findCachedView(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(n);
        // A null result is cached too, but since get returns null again it is looked up afresh on
        // every call.
        if (view == null) {
            view = this.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }
}
