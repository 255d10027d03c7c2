package unnamed;

/**
 * Holds a fixed value. Both accessors return the same object. Built from a view-model class and
 * its three producers it is instead the screen's lazy view model (androidx ViewModelLazy), created
 * on the first getValue.
 */
public final class ValueHolder implements Releasable, ValueSource {
   public final Object value;
   public final MultiHolder viewModelLazy;

   @Override
   public void release() {
   }

   @Override
   public Object getValue() {
      if (this.viewModelLazy != null) {
         return this.viewModelLazy.getValue();
      }
      return this.value;
   }

   @Override
   public Object get() {
      return this.value;
   }

   public ValueHolder(Object value) {
      this.value = value;
      this.viewModelLazy = null;
   }

   public ValueHolder(kotlin.jvm.internal.ClassReference viewModelClass, AppCallback storeProducer, AppCallback factoryProducer, AppCallback extrasProducer) {
      this.value = null;
      this.viewModelLazy = new MultiHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }
}
