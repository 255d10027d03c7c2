/*
 * Maps each incoming value according to kind, a selector fixed at construction, and forwards the
 * result to delegate, so stages can be chained. Most kinds cast the value and reduce it to a
 * Boolean or pull out one part of it. Kind 2 drops nulls instead of forwarding them. Any kind not
 * matched by 0 to 10 unwraps a DataState and throws for its error, failure and unset cases.
 */
package unnamed

class FlowStage(val delegate: Transformer2, val kind: Int) : Transformer2 {
    override suspend fun transform(value: Any?) {
        when (kind) {
            0 -> {
                // Any non-null Boolean is passed on as false
                value as Boolean
                delegate.transform(false)
            }
            1 -> {
                delegate.transform(value is LicenseGranted)
            }
            2 -> {
                value?.let { delegate.transform(it) }
            }
            3 -> {
                // An empty list forwards null, and a value that is not a List throws
                // ClassCastException before delegate is called.
                delegate.transform((value as List<Any?>).firstOrNull())
            }
            4 -> {
                // A null pack and a hidden pack both forward false, so true means a pack is
                // present and visible.
                val isPack = value as ContentSource?
                delegate.transform(isPack != null && !isPack.hidden)
            }
            5 -> {
                delegate.transform(value != null)
            }
            6 -> {
                delegate.transform((value as List<*>).isEmpty())
            }
            7 -> {
                delegate.transform(value is LicenseGranted)
            }
            8 -> {
                val response = (value as UpdateResponse).request
                delegate.transform(response)
            }
            9 -> {
                val pair = value as NamedPair
                val packs = pair.first as Iterable<ServerPack>
                // An empty iterable forwards false. Otherwise it is true as soon as one pack has a
                // non-null bonusKey.
                delegate.transform(packs.any { it.bonusKey != null })
            }
            10 -> {
                val pair = value as NamedPair
                val packs = pair.first as Iterable<ServerPack>
                // Each pack id is compared by equality with SPECIAL_PACK_UUID.
                delegate.transform(packs.any { it.id == LogoEasterEggHelper.SPECIAL_PACK_UUID })
            }
            else -> {
                val result = value as DataState<Any?>
                when (result) {
                    is ValueState -> {
                        delegate.transform(result.value)
                    }
                    is ErrorState -> {
                        // The error's message becomes the exception message, and nothing reaches
                        // delegate.
                        throw IllegalStateException(result.message)
                    }
                    is FinalFailure -> {
                        // The stored exception is rethrown as it is, not wrapped.
                        throw result.finalException
                    }
                    is UnsetState -> {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }
        }
    }
}
