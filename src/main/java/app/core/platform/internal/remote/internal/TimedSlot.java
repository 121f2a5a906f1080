/*
 * Holds a slot's fixed index and start time, plus a deadline and last-update time that both begin
 * at baseTime.
 */
package app.core.platform.internal.remote.internal;

public final class TimedSlot {
   public final int index;
   public final long baseTime;
   /**
    * Volatile, so a write from one thread is seen by readers on others.
    */
   public volatile long deadline;
   public volatile long lastUpdate;

   public TimedSlot(int index, long baseTime) {
      this.index = index;
      this.baseTime = baseTime;
      this.deadline = baseTime;
      this.lastUpdate = baseTime;
   }
}
