/*
 * Supplies a new ResultHolder each time it is invoked.
 */
package app.color

object CacheFactory : () -> ResultHolder {
    override fun invoke(): ResultHolder {
        return ResultHolder()
    }
}
