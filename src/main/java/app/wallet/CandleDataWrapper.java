/*
 * Value holder for candle chart data, its x-axis labels and a min/max range. equals, hashCode and
 * toString are all based on the four fields; the fields are final, but the list they point to is
 * not copied.
 */
package app.wallet;

import java.util.List;
import java.util.Objects;

import com.github.mikephil.charting.data.CandleData;

public final class CandleDataWrapper {
   public final float max;
   public final float min;
   public final CandleData data;
   public final List<String> xAxisLabels;

   public CandleDataWrapper(CandleData data, List<String> xAxisLabels, float min, float max) {
      this.data = data;
      this.xAxisLabels = xAxisLabels;
      this.min = min;
      this.max = max;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof CandleDataWrapper) {
            CandleDataWrapper wrapper = (CandleDataWrapper)other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches hashCode's use of floatToIntBits.
            if (!Objects.equals(this.data, wrapper.data) || !Objects.equals(this.xAxisLabels, wrapper.xAxisLabels) || Float.compare(this.min, wrapper.min) != 0 || Float.compare(this.max, wrapper.max) != 0) {
               result = false;
            }

            // Reached for any other wrapper; false only if some field differs.
            return result;
         }

         // Null and objects of other classes fall through to false.
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      CandleData data = this.data;
      int emptyHash = 0;
      int dataHash;
      if (data != null) {
         dataHash = data.hashCode();
      } else {
         dataHash = 0;
      }

      List<String> labels = this.xAxisLabels;
      int labelsHash = emptyHash;
      if (labels != null) {
         labelsHash = labels.hashCode();
      }

      // This is the usual 31-multiplier fold, and null fields contribute 0; for example, all
      // fields null with min and max 0f give 0.
      return ((dataHash * 31 + labelsHash) * 31 + Float.floatToIntBits(this.min)) * 31 + Float.floatToIntBits(this.max);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CandleDataWrapper(data=");
      builder.append(this.data);
      builder.append(", xAxisLabels=");
      builder.append(this.xAxisLabels);
      builder.append(", min=");
      builder.append(this.min);
      builder.append(", max=");
      builder.append(this.max);
      builder.append(")");
      return builder.toString();
   }
}
