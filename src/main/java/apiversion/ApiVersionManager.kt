package apiversion

/**
 * The apiVersion header each backend path is called with; BusinessStartUp sets the provider.
 */
object ApiVersionManager {
    private var provider: ((path: String) -> String)? = null

    fun setProvider(provider: (path: String) -> String) {
        this.provider = provider
    }

    fun getVersion(path: String): String = provider?.invoke(path).orEmpty()
}
