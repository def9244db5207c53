/*
 * Function object that builds a new SessionHolder each time it is invoked.
 */
package app.ixlerio

object SessionFactory : () -> SessionHolder {
    override fun invoke(): SessionHolder {
        return SessionHolder()
    }
}
