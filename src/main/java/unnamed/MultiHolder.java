package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class for several roles chosen by kind. Which source field holds what depends entirely on
 * kind: 0 is a preference value, 2 a font request, 3 an event sender, 4 a request builder, 5 a
 * restricted container, 7 a lazy view model.
 */
public final class MultiHolder<T> implements ValueProvider, ComponentContainer, LazyValue {

    public final int kind;
    public Object sourceA;
    public Object sourceB;
    public Object sourceC;
    public Object sourceD;
    public Object sourceE;
    public Set publishedEvents;

    public MultiHolder(Object sourceA, Object sourceB, Object sourceC, Object sourceD, Object sourceE, int kind) {
        this.kind = kind;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.sourceE = sourceE;
    }

    /**
     * Splits declared dependencies by injection and kind. Every lookup later fails with
     * AppException unless its type was declared here.
     */
    public MultiHolder(ComponentDefinition definition, ComponentContainer parent){
        this.kind = 5;
        final HashSet directTypes = new HashSet();
        final HashSet providerTypes = new HashSet();
        final HashSet deferredTypes = new HashSet();
        final HashSet setTypes = new HashSet();
        final HashSet setProviderTypes = new HashSet();
        for (final Dependency dependency : (Set<Dependency>) definition.dependencies) {
            final boolean direct = dependency.injection == 0;
            final int dependencyKind = dependency.kind;
            final QualifiedType type = dependency.type;
            if (direct) {
                // Kind 2 marks a set dependency. The same test below separates set providers from
                // plain providers.
                if (dependencyKind == 2) {
                    setTypes.add(type);
                }
                else {
                    directTypes.add(type);
                }
            }
            else if (dependency.injection == 2) {
                deferredTypes.add(type);
            }
            else if (dependencyKind == 2) {
                setProviderTypes.add(type);
            }
            else {
                providerTypes.add(type);
            }
        }
        // Components that publish events may fetch EventPublisher without declaring it.
        if (!definition.publishedEvents.isEmpty()) {
            directTypes.add(QualifiedType.of(EventPublisher.class));
        }
        this.sourceA = Collections.unmodifiableSet(directTypes);
        this.sourceB = Collections.unmodifiableSet(providerTypes);
        this.sourceC = Collections.unmodifiableSet(deferredTypes);
        this.sourceD = Collections.unmodifiableSet(setTypes);
        Collections.unmodifiableSet(setProviderTypes);
        this.publishedEvents = definition.publishedEvents;
        this.sourceE = parent;
    }

    @Override
    public Object getOfClass(final Class clazz) {
        final QualifiedType of = QualifiedType.of(clazz);
        if (!((Set)this.sourceA).contains(of)) {
            throw new AppException("Attempting to request an undeclared dependency " + clazz + ".");
        }
        final Object instance = ((ComponentContainer)this.sourceE).getOfClass(clazz);
        if (!clazz.equals(EventPublisher.class)) {
            return instance;
        }
        final EventPublisher publisher = (EventPublisher) instance;
        // Callers asking for EventPublisher get the parent's instance in a RestrictedPublisher,
        // which allows only the events this component declared.
        return new RestrictedPublisher(this.publishedEvents, publisher);
    }

    @Override
    public InstanceProvider getProviderOfClass(final Class clazz) {
        return this.getProviderOfType(QualifiedType.of(clazz));
    }

    @Override
    public Deferred getDeferredOfType(final QualifiedType qualifiedType) {
        if (((Set)this.sourceC).contains(qualifiedType)) {
            return ((ComponentContainer)this.sourceE).getDeferredOfType(qualifiedType);
        }
        throw new AppException("Attempting to request an undeclared dependency Deferred<" + qualifiedType + ">.");
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (this.kind){
            case 0: {
                final Context context = (Context)this.sourceA;
                return (T) ((PreferenceOperation) this.sourceD).invoke(
                        getPreferences(context),((ContextFunction) this.sourceB).apply(context) , ((ContextFunction) this.sourceC).apply(context)
                );
            }
            default: {
                // Every non-zero kind reaching here is read as five providers.
                return (T) new DefaultScheduler((Executor) ((InstanceProvider)this.sourceA).get(), (BackendRegistry) ((InstanceProvider) this.sourceB).get(), (WorkScheduler) ((ViewBindingProperty) this.sourceC).get(), (EventStore) ((InstanceProvider)this.sourceD).get(), (Marker) ((InstanceProvider)this.sourceE).get());
            }
        }
    }

    @Override
    public Set setOfType(final QualifiedType qualifiedType) {
        if (((Set)this.sourceD).contains(qualifiedType)) {
            return ((ComponentContainer)this.sourceE).setOfType(qualifiedType);
        }
        throw new AppException("Attempting to request an undeclared dependency Set<" + qualifiedType + ">.");
    }

    @Override
    public InstanceProvider getProviderOfType(final QualifiedType qualifiedType) {
        if (((Set)this.sourceB).contains(qualifiedType)) {
            return ((ComponentContainer)this.sourceE).getProviderOfType(qualifiedType);
        }
        throw new AppException("Attempting to request an undeclared dependency Provider<" + qualifiedType + ">.");
    }

    @Override
    public Object getOfType(final QualifiedType qualifiedType) {
        if (((Set)this.sourceA).contains(qualifiedType)) {
            return ((ComponentContainer)this.sourceE).getOfType(qualifiedType);
        }
        throw new AppException("Attempting to request an undeclared dependency " + qualifiedType + ".");
    }

    public MultiHolder(boolean b) {
        this.kind = 4;
    }

    /**
     * Request builder defaults: method GET, no body, no headers, no tags.
     */
    public MultiHolder() {
        this.kind = 4;
        this.sourceE = new LinkedHashMap<>();
        this.sourceB = "GET";
        this.sourceC = new HeaderBuilder(1);
    }

    public HttpRequest buildRequest(){
        final HttpUrl url = (HttpUrl) this.sourceA;
        // A URL must be set through setUrl before building.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        final String method = (String) this.sourceB;
        final okhttp3.Headers headers = ((HeaderBuilder) this.sourceC).build();
        final RequestBody body = (RequestBody) this.sourceD;
        final Map tags = (LinkedHashMap) this.sourceE;
        final byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        Intrinsics.checkNotNullParameter(tags, "<this>");
        Map immutableTags;
        // Tags are copied, so later changes to this builder do not reach a built request. An empty
        // map shares EmptyMap.INSTANCE.
        if (tags.isEmpty()) {
            immutableTags = EmptyMap.INSTANCE;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return new HttpRequest(url, method, headers, body, immutableTags);
    }

    public MultiHolder(String s, String s2, String s3, List list) {
        this.kind = 2;
        s.getClass();
        this.sourceA = s;
        s2.getClass();
        this.sourceB = s2;
        this.sourceC = s3;
        list.getClass();
        this.sourceD = (List)list;
        // Identifier joined with '-'. Example: "a", "b", "c" gives "a-b-c". s3 is not
        // null-checked, so a null gives "a-b-null".
        this.sourceE = s + "-" + s2 + "-" + s3;
    }

    public MultiHolder(ParameterBundle bundle) {
        this.kind = 3;
        this.sourceA = bundle.first;
        this.sourceB = bundle.third;
        this.sourceC = bundle.fourth;
        this.sourceD = bundle.fifth;
        this.sourceE = bundle.seventh;
    }

    @Override
    public Object getValue() {
        BaseViewModel viewModel = (BaseViewModel) this.sourceE;
        // Built once through the three producers and cached in sourceE. Later calls return the
        // cached view model without calling the producers again.
        if (viewModel == null) {
            final ViewModelStore store = (ViewModelStore) ((AppCallback) this.sourceB).invoke();
            final ViewModelFactory factory = (ViewModelFactory) ((AppCallback) this.sourceC).invoke();
            final CreationExtras defaultViewModelCreationExtras = (CreationExtras) ((AppCallback) this.sourceD).invoke();
            Intrinsics.checkNotNullParameter(store,"store");
            Intrinsics.checkNotNullParameter(factory,"factory");
            Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras,"extras");
            viewModel = new TaggedWrapper(store, factory, defaultViewModelCreationExtras).getOrCreateViewModel((ClassReference) this.sourceA);
            this.sourceE = viewModel;
        }
        return viewModel;
    }

    public Deferred getDeferred(final Class clazz) {
        return this.getDeferredOfType(QualifiedType.of(clazz));
    }

    public void addHeader(final String name, final String value) {
        Intrinsics.checkNotNullParameter(value,"value");
        final HeaderBuilder headerBuilder = (HeaderBuilder)this.sourceC;
        headerBuilder.getClass();
        DimensionUtil.checkName(name);
        DimensionUtil.checkValue(value, name);
        // Removing first makes this replace every existing value for the name. Validation runs
        // before, so invalid input leaves the headers unchanged.
        headerBuilder.removeHeader(name);
        headerBuilder.addHeader(name, value);
    }

    public void setMethod(final String method, final RequestBody body) {
        Intrinsics.checkNotNullParameter(method, "method");
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            // These methods must carry a body. Any other method may carry one only if
            // permitsRequestBody allows it.
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException(StringUtils.concat("method ", method, " must have a request body.").toString());
            }
        }
        else if (!ViewBindings.permitsRequestBody(method)) {
            throw new IllegalArgumentException(StringUtils.concat("method ", method, " must not have a request body.").toString());
        }
        // Method and body are stored only after both checks pass.
        this.sourceB = method;
        this.sourceD = body;
    }

    public void sendRequest(final TransportEvent event, final ScheduleCallback callback) {
        final TransportContext v8 = (TransportContext)this.sourceA;
        final String str = (String)this.sourceB;
        final Transformer transformer = (Transformer)this.sourceD;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        final PayloadEncoding priority = (PayloadEncoding)this.sourceC;
        final TransportRuntime runtime = (TransportRuntime)this.sourceE;
        // Field roles for this kind: sourceA context, sourceB transport name, sourceC encoding,
        // sourceD transformer, sourceE runtime.
        final TransportContext prioritizedContext = v8.withPriority(event.priority);
        final EventBuilder builder = new EventBuilder();
        builder.metadata = new HashMap<>();
        builder.eventMillis = runtime.eventClock.getTime();
        builder.uptimeMillis = runtime.uptimeClock.getTime();
        builder.transportName = str;
        builder.encodedPayload = new EncodedPayload(priority, (byte[])transformer.apply(event.payload));
        builder.code = null;
        final TransportEventData eventData = builder.build();
        final DefaultScheduler scheduler = (DefaultScheduler)runtime.scheduler;
        scheduler.getClass();
        final ScheduleTask task = new ScheduleTask(scheduler, prioritizedContext, callback, eventData, 0);
        // Runs on the scheduler's executor, so this returns before the event is handled.
        scheduler.executor.execute(task);
    }

    public void saveValue(final T o) {
        final Context context = (Context)this.sourceA;
        final SharedPreferences.Editor edit = getPreferences(context).edit();
        ((PreferenceOperation)this.sourceE).invoke(edit, ((ContextFunction)this.sourceB).apply(context), o);
        // apply() updates memory now and writes to disk in the background.
        edit.apply();
    }

    /** Same as saveValue. */
    public void set(final T value) {
        saveValue(value);
    }

    /** The setting's default value (kind 0 holders). */
    @SuppressWarnings("unchecked")
    public T defaultValue(final Context context) {
        return (T) ((ContextFunction) this.sourceC).apply(context);
    }

    public Set getSet(final Class clazz) {
        return this.setOfType(QualifiedType.of(clazz));
    }

    public void setUrl(final String s) {
        Intrinsics.checkNotNullParameter(s, "url");
        String concat = s;
        if (StringReplace.startsWith(s, "ws:", true)) {
            final String substring = s.substring(3);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            concat = "http:".concat(substring);
        }
        else if (StringReplace.startsWith(s, "wss:", true)) {
            final String substring2 = s.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            concat = "https:".concat(substring2);
        }
        Intrinsics.checkNotNullParameter(concat, "<this>");
        final HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
        urlBuilder.parse(null, concat);
        this.sourceA = urlBuilder.build();
    }

    @Override
    public String toString() {
        switch (this.kind){
            case 2: {
                final StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + (String)this.sourceA + ", mProviderPackage: " + (String)this.sourceB + ", mQuery: " + (String)this.sourceC + ", mCertificates:");
                for (int i = 0; i < ((List)this.sourceD).size(); ++i) {
                    sb.append(" [");
                    final List list = (List)((List)this.sourceD).get(i);
                    for (int j = 0; j < list.size(); ++j) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[])list.get(j), Base64.DEFAULT));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public static SharedPreferences getPreferences(final Context context) {
        SharedPreferences preferences;
        // Double-checked locking. The field is volatile so other threads see the stored reference
        // only after assignment.
        if ((preferences = MultiHolder.preferences) == null) {
            synchronized (MultiHolder.preferencesLock) {
                if ((preferences = MultiHolder.preferences) == null) {
                    // The first caller's package name picks the file "<package>_preferences" in
                    // mode 0 (MODE_PRIVATE). The result is kept for the life of the process.
                    preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
                    MultiHolder.preferences = preferences;
                }
            }
        }
        Intrinsics.checkNotNull(preferences);
        return preferences;
    }

    public static volatile SharedPreferences preferences;
    public static final Object preferencesLock;

    static {
        preferencesLock = new Object();
    }

    public MultiHolder(ClassReference viewModelClass, AppCallback storeProducer, AppCallback factoryProducer, AppCallback extrasProducer) {

        this.kind = 7;
        this.sourceA = viewModelClass;
        this.sourceB = storeProducer;
        this.sourceC = factoryProducer;
        this.sourceD = extrasProducer;
    }
}
