/*
 * Holds one variable of a linear system: an id, a value, the kind and type tags, two 9-float
 * arrays and a growable list of the Row objects registered on it. Rows join and leave through
 * addRow and removeRow. applyValue fixes the value and passes this variable to each registered
 * row, and propagate passes a source row to them; both then empty the list. reset returns the
 * object to a blank state with kind 5.
 */
package app.math;

import java.util.Arrays;

public final class LinearVariable implements Comparable {
   public int id;
   /**
    * Fixed at 9 floats, like scratch, but reset zeroes only scratch.
    */
   public final float[] matrix;
   public int type;
   public boolean updated;
   public int index;
   public float value;
   /**
    * Starts with 16 slots; only the first rowCount entries are live.
    */
   public Row[] rows;
   public final float[] scratch;
   public int rowCount;
   public int usageCount;
   public boolean inGraph;
   public int kind;

   public LinearVariable(int kind) {
      this.kind = kind;
      this.id = -1;
      this.index = -1;
      this.type = 0;
      this.updated = false;
      this.matrix = new float[9];
      this.scratch = new float[9];
      this.rows = new Row[16];
      this.rowCount = 0;
      this.usageCount = 0;
   }

   /**
    * Adds a row at most once, since an identity match among the live entries returns early. When
    * the array is full it doubles, so a 17th row grows 16 slots to 32.
    */
   public final void addRow(Row row) {
      int count = this.rowCount;

      for(int i = 0; i < count; ++i) {
         Row existing = this.rows[i];
         if (existing == row) {
            return;
         }
      }

      Row[] rows = this.rows;
      int capacity = rows.length;
      int size = this.rowCount;
      if (size >= capacity) {
         rows = Arrays.copyOf(rows, capacity * 2);
         this.rows = rows;
      }

      rows = this.rows;
      int slot = this.rowCount++;
      rows[slot] = row;
   }

   /**
    * Removes the first identity match and shifts later entries left, so the order of the rest is
    * kept; a row that is not present changes nothing.
    */
   public final void removeRow(Row row) {
      int count = this.rowCount;

      for(int i = 0; i < count; ++i) {
         Row existing = this.rows[i];
         if (existing == row) {
            count -= 1;

            // shift the following rows down by one
            for(int j = i; j < count; ++j) {
               this.rows[j] = this.rows[j + 1];
            }

            --this.rowCount;
            break;
         }
      }

   }

   public final void reset() {
      // Sets kind to 5 rather than to the constructor's value, and nulls each live row slot before
      // rowCount drops to 0.
      this.kind = 5;
      this.type = 0;
      this.id = -1;
      this.index = -1;
      this.value = 0.0F;
      this.updated = false;
      int count = this.rowCount;

      for(int i = 0; i < count; ++i) {
         this.rows[i] = null;
      }

      this.rowCount = 0;
      this.usageCount = 0;
      this.inGraph = false;
      Arrays.fill(this.scratch, 0.0F);
   }

   @Override
   public final int compareTo(Object other) {
      LinearVariable variable = (LinearVariable)other;
      return this.id - variable.id;
   }

   /**
    * rowCount is read before the loop and zeroed after it, so every row live at the call gets
    * applyTo once and the list ends empty; index is cleared to -1 first.
    */
   public final void applyValue(Planner planner, float value) {
      this.value = value;
      this.updated = true;
      int count = this.rowCount;
      this.index = -1;

      for(int i = 0; i < count; ++i) {
         this.rows[i].applyTo(planner, this, false);
      }

      this.rowCount = 0;
   }

   /**
    * Same pattern as applyValue, but each row gets updateFrom with the source row, and value,
    * index and updated stay untouched.
    */
   public final void propagate(Planner planner, Row source) {
      int count = this.rowCount;

      for(int i = 0; i < count; ++i) {
         this.rows[i].updateFrom(planner, source, false);
      }

      this.rowCount = 0;
   }

   @Override
   public final String toString() {
      // An unassigned variable prints as "-1".
      return "" + this.id;
   }
}
