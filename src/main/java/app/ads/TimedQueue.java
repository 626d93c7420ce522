/*
 * Queue of QueuedItem entries that drops items once their age reaches maxAgeMs. Age is measured
 * from each item's createdAt with the shared AdServices clock. size and poll both evict first, so
 * they never count or return an expired item. poll also records its time, a poll count and a hit
 * count in QueueStats.
 */
package app.ads;

import java.util.LinkedList;

import services.AdServices;

public final class TimedQueue {
  public final LinkedList<QueuedItem<?>> queue;
  public final int maxSize;
  public final int maxAgeMs;
  public final QueueStats stats;

  public TimedQueue(int maxSize, int maxAgeMs) {
      this.queue = new LinkedList<>();
      this.maxSize = maxSize;
      this.maxAgeMs = maxAgeMs;
      this.stats = new QueueStats();
  }

  public final int size() {
      evictExpired();
      return this.queue.size();
  }

  public final QueuedItem<?> poll() {
      QueueStats stats = this.stats;
      stats.lastPollTime = AdServices.instance.clock.currentTimeMillis();
      stats.pollCount++;
      evictExpired();
      // When eviction empties the queue, poll returns null, but the poll is still counted.
      if (this.queue.isEmpty()) {
          return null;
      }
      QueuedItem<?> element = this.queue.remove();
      // A hit is recorded only for a non-null head item.
      if (element != null) {
          QueueStats stats2 = this.stats;
          stats2.hitCount++;
          stats2.snapshot.hadHit = true;
      }
      return element;
  }

  // 从队首移除存放时间已达 maxAgeMs 的元素。
  public final void evictExpired() {
      while (!this.queue.isEmpty()) {
          // Stops at the first item that is not yet expired, so items must be stored oldest first.
          // For example, with maxAgeMs 1000, a head created at 5000 and a current time of 6000,
          // the age is 1000 >= 1000, so the head is evicted.
          if (!(AdServices.instance.clock.currentTimeMillis() - this.queue.getFirst().createdAt >= ((long) this.maxAgeMs))) {
              return;
          }
          QueueStats stats = this.stats;
          stats.evictionCount++;
          // Each eviction is counted both in the running totals and in the current snapshot.
          stats.snapshot.evictionCount++;
          this.queue.remove();
      }
  }
}
