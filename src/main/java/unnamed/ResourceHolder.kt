/*
 * Bundles unrelated helpers into one class whose kind, fixed by the constructor used, decides
 * which methods fit. Kind 0 reads colours, drawables and fonts from styled attributes. Kind 2
 * holds location state, kind 3 finds or creates view models, kind 4 holds clonable ObjectSource
 * items, and get builds a TransportRuntime. Each method casts the three untyped fields to what its
 * kind stores, so calling it on another kind fails with a cast exception.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.core.content.res.ResourcesCompat
import java.util.ArrayList
import kotlin.reflect.KClass

class ResourceHolder : ValueProvider, Cloneable {
    // Selects which set of members this instance serves.
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    constructor() {
        kind = 4
    }

    /**
     * Kind 1, which get serves, can only be set through this constructor.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, kind: Int) {
        this.kind = kind
        primary = arg1
        secondary = arg2
        tertiary = arg3
    }

    constructor(store: ModelStore, factory: ViewModelFactory, extras: ModelExtras) {
        kind = 3
        primary = store
        secondary = factory
        tertiary = extras
    }

    constructor(context: Context, typedArray: TypedArray) {
        kind = 0
        primary = context
        secondary = typedArray
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 2
        tertiary = DaylightState()
        primary = context
        secondary = locationManager
    }

    /**
     * Compat resolution is used only when the attribute holds a resource reference. An absent
     * attribute, a literal colour or a null compat result falls back to the TypedArray.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        val c = secondary as TypedArray

        if (!c.hasValue(i)) {
            return c.getColorStateList(i)
        }

        val resourceId = c.getResourceId(i, 0)

        if (resourceId == 0) {
            return c.getColorStateList(i)
        }

        return AppCompatResources.getColorStateList(primary as Context, resourceId) ?: c.getColorStateList(i)
    }

    /**
     * This uses the same reference test, but a referenced drawable is loaded by DrawableLoader
     * with no TypedArray fallback.
     */
    fun getDrawable(i: Int): Drawable? {
        val c = secondary as TypedArray

        if (!c.hasValue(i)) {
            return c.getDrawable(i)
        }

        val resourceId = c.getResourceId(i, 0)

        if (resourceId == 0) {
            return c.getDrawable(i)
        }

        return DrawableLoader.load(primary as Context, resourceId)
    }

    /**
     * This returns null instead of falling back when the attribute is absent or not a reference.
     * The lookup holds the shared manager's lock.
     */
    fun getCachedDrawable(i: Int): Drawable? {
        if (!(secondary as TypedArray).hasValue(i)) {
            return null
        }

        val resourceId = (secondary as TypedArray).getResourceId(i, 0)

        if (resourceId == 0) {
            return null
        }

        val h = ResourceManagerInternal.get()
        val b = primary as Context

        synchronized(h) {
            return h.getDrawable(b, resourceId)
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // For kind 4, each ObjectSource in the tertiary list is cloned into a new list, so the
        // copy's list is separate from this one.
        when (kind) {
            4 -> {
                val ya = (primary as ObjectSource).clone() as ObjectSource
                val l = ResourceHolder()
                l.primary = ya
                l.secondary = ya.clone() as ObjectSource
                l.tertiary = ArrayList<Any>()

                for (ya1 in tertiary as ArrayList<ObjectSource>) {
                    (l.tertiary as ArrayList<Any>).add(ya1.clone() as ObjectSource)
                }

                return l
            }
            // Only the list-holding kind supports copying.
            else -> throw CloneNotSupportedException()
        }
    }

    fun getFont(i: Int, i1: Int, e: ResourcesCompat.FontCallback?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(i, 0)
        if (resourceId == 0) {
            return null
        }

        // The TypedValue is made on the first call and reused afterwards. A restricted context or
        // a resource id of 0 yields null.
        if (tertiary == null) {
            tertiary = TypedValue()
        }

        val d = tertiary as TypedValue
        val b = primary as Context
        return if (b.isRestricted) null else ResourcesCompat.getFont(b, resourceId, d, i1, e)
    }

    /**
     * An entry under key is reused only if it is an instance of zd; a StateReceiver factory is
     * first given it. A missing entry (isInstance(null) is false) or one of another class leads to
     * creation.
     */
    fun getViewModel(zd: KClass<out BaseViewModel>, key: String): BaseViewModel {
        val b = primary as ModelStore
        val a = b.models
        var y = a[key]
        val z = zd.isInstance(y)
        val c1 = secondary as ViewModelFactory
        if (z) {
            val receiver: Any = c1
            if (receiver is StateReceiver) {
                receiver.apply(y!!)
            }
            return y!!
        }
        var i = MutableExtras(tertiary as ModelExtras)
        i.map[ExtrasKey.modelKey] = key
        // Falls back to the Java-class overloads, with and then without extras, when a factory
        // leaves the newer ones abstract.
        try {
            y = c1.create(zd, i)
        } catch (e: AbstractMethodError) {
            try {
                y = c1.create(zd.java, i)
            } catch (e: AbstractMethodError) {
                y = c1.create(zd.java)
            }
        }
        // The new model replaces whatever was under key, and the replaced one is cleared. For
        // example, a key holding another class's model ends with the new one stored.
        val y2 = a.put(key, y!!)
        y2?.clear()
        return y
    }

    /**
     * After recycling, a kind 0 holder must not be read again.
     */
    fun recycle2() {
        (secondary as TypedArray).recycle()
    }

    override fun get(): Any {
        // Kind 1: the event transport's runtime, from its clocks, scheduler, uploader and work
        // initializer providers.
        val f = TexturesFeature(23)
        val m = TexturesFeature(23)
        val t = (primary as MultiHolder<*>).get()
        return TransportRuntime(f, m, t, secondary, tertiary)
    }

    companion object {
        @JvmField
        var sharedInstance: ResourceHolder? = null

        @JvmStatic
        fun obtainAttributes(context: Context, set: AttributeSet?, iss: IntArray, i: Int): ResourceHolder {
            return ResourceHolder(context, context.obtainStyledAttributes(set, iss, i, 0))
        }
    }
}
