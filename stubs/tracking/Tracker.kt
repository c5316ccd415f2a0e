// Stands in for an unidentified library counter guard (renamed tracking.Tracker).
package tracking

import java.util.concurrent.atomic.AtomicInteger

class Tracker(val expected: Int, val counter: AtomicInteger)
