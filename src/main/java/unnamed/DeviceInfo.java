/*
 * An immutable value describing a device: architecture, model, core count, RAM, disk space,
 * simulator flag, state, manufacturer and model class. It has field-by-field equality, a matching
 * hash and a readable string form.
 */
package unnamed;

public final class DeviceInfo extends DeviceBase {

  public final int arch;

  public final String model;

  public final int cores;

  public final long ram;

  public final long diskSpace;

  public final boolean simulator;

  public final int state;

  public final String manufacturer;

  public final String modelClass;

  /**
   * No argument is checked. model, manufacturer and modelClass must be non-null, because equals
   * and hashCode call methods on them directly.
   */
  public DeviceInfo(
          int arch,
          String model,
          int cores,
          long ram,
          long diskSpace,
          boolean simulator,
          int state,
          String manufacturer,
          String modelClass) {
    this.arch = arch;
    this.model = model;
    this.cores = cores;
    this.ram = ram;
    this.diskSpace = diskSpace;
    this.simulator = simulator;
    this.state = state;
    this.manufacturer = manufacturer;
    this.modelClass = modelClass;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      // Every field takes part: ints, longs and the boolean are compared with ==, the three
      // strings with equals. An object of any other type is never equal.
      return this.arch == that.arch
              && this.model.equals(that.model)
              && this.cores == that.cores
              && this.ram == that.ram
              && this.diskSpace == that.diskSpace
              && this.simulator == that.simulator
              && this.state == that.state
              && this.manufacturer.equals(that.manufacturer)
              && this.modelClass.equals(that.modelClass);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by the prime 1000003 and XORs in one field, over the same fields that
    // equals compares, so equal objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.arch;
    h *= 1000003;
    h ^= this.model.hashCode();
    h *= 1000003;
    h ^= this.cores;
    h *= 1000003;
    // A long is folded by XORing its high 32 bits into its low ones; the compound assignment keeps
    // only the low 32 bits of the result.
    h ^= (this.ram >>> 32) ^ this.ram;
    h *= 1000003;
    h ^= (this.diskSpace >>> 32) ^ this.diskSpace;
    h *= 1000003;
    // The boolean uses 1231 and 1237, the same values as Boolean.hashCode.
    h ^= this.simulator ? 1231 : 1237;
    h *= 1000003;
    h ^= this.state;
    h *= 1000003;
    h ^= this.manufacturer.hashCode();
    h *= 1000003;
    h ^= this.modelClass.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The output is labelled "Device", not the class name.
    return "Device{"
            + "arch="
            + arch
            + ", "
            + "model="
            + model
            + ", "
            + "cores="
            + cores
            + ", "
            + "ram="
            + ram
            + ", "
            + "diskSpace="
            + diskSpace
            + ", "
            + "simulator="
            + simulator
            + ", "
            + "state="
            + state
            + ", "
            + "manufacturer="
            + manufacturer
            + ", "
            + "modelClass="
            + modelClass
            + "}";
  }

}
