/*
 * Immutable value holding a device's architecture code, model, core count, RAM, disk space,
 * simulator flag, state code, manufacturer and model class, with value-based equality, hashing and
 * a readable toString. equals and hashCode read the same nine fields, so equal objects hash alike.
 */
package unnamed;

public final class DeviceInfo extends DeviceData {
   /** The API level of the device the app runs on, as the compatibility helpers test it. */
   public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
   public final int arch;
   public final String model;
   public final int cores;
   public final long ram;
   public final long diskSpace;
   public final boolean simulator;
   public final int state;
   public final String manufacturer;
   public final String modelClass;

   public DeviceInfo(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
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
   public String toString() {
      return StringBuilderUtils.build((new StringBuilder("Device{arch=")).append(this.arch).append(", model=").append(this.model).append(", cores=").append(this.cores).append(", ram=").append(this.ram).append(", diskSpace=").append(this.diskSpace).append(", simulator=").append(this.simulator).append(", state=").append(this.state).append(", manufacturer=").append(this.manufacturer).append(", modelClass="), this.modelClass, "}");
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof DeviceData) {
         DeviceInfo that = (DeviceInfo) (DeviceData) other;
         // The three string fields are dereferenced without null checks, so they must be non-null
         // for equals to work; the primitives are compared by value.
         return this.arch == that.arch && this.model.equals(that.model) && this.cores == that.cores && this.ram == that.ram && this.diskSpace == that.diskSpace && this.simulator == that.simulator && this.state == that.state && this.manufacturer.equals(that.manufacturer) && this.modelClass.equals(that.modelClass);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded in with multiplier 1000003 and XOR, starting from arch XOR 1000003.
      int hash = ((this.arch ^ 1000003) * 1000003 ^ this.model.hashCode()) * 1000003 ^ this.cores;
      // Long fields fold their high 32 bits into the low 32 before the int cast, as Long.hashCode
      // does.
      hash = hash * 1000003 ^ (int) (this.ram ^ this.ram >>> 32);
      hash = hash * 1000003 ^ (int) (this.diskSpace ^ this.diskSpace >>> 32);
      // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
      hash = hash * 1000003 ^ (this.simulator ? 1231 : 1237);
      hash = hash * 1000003 ^ this.state;
      hash = hash * 1000003 ^ this.manufacturer.hashCode();
      return hash * 1000003 ^ this.modelClass.hashCode();
   }
}
