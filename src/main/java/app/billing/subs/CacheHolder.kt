/*
 * A singleton implementing four interfaces with fixed behaviours: one casts items to pp0 and calls
 * v, one returns longs unchanged, and one hands out a new concurrent map.
 */
package app.billing.subs

import java.util.concurrent.ConcurrentHashMap
import u5.o_2
import v3.fh0
import v3.kg
import v3.kv2
import v3.mm1
import v3.pp0
import v3.vq0

object CacheHolder : o_2, kg, kv2, vq0 {
  val mmHelper = mm1(0)

  val fhHelper = fh0(2)

  var cachedFlag: Boolean? = null

  /**
   * A null item or one that is not a pp0 makes the cast throw before v is reached.
   */
  override fun a_7(item: Any?) {
    (item as pp0).v()
  }

  override fun c(value: Long): Long {
    return value
  }

  override fun d(): Any {
    return ConcurrentHashMap<Any, Any>()
  }
}
