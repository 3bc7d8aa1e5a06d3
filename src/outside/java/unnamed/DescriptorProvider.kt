/*
 * Implements SchemaDescriptor by forwarding name, kind, element count and per-element queries to a
 * descriptor built on first access. Annotations, inline and nullable flags are fixed values and
 * never build the delegate.
 */
package unnamed

/**
 * [SchemaDescriptor] that resolves its delegate lazily on first use.
 */
class DescriptorProvider(provider: () -> SchemaDescriptor) : SchemaDescriptor {
    /**
     * The default lazy mode is synchronized, so the provider runs once and its result is cached.
     * If it throws, the next access tries again.
     */
    private val delegate by lazy(provider)

    override val kind: ExecutorProvider get() = delegate.kind
    override val elementCount: Int get() = delegate.elementCount

    override val annotations: List<Annotation> get() = emptyList()
    override val isInline: Boolean get() = false
    override val isNullable: Boolean get() = false
    override fun getName(): String = delegate.getName()

    override fun getNameIndex(name: String): Int = delegate.getNameIndex(name)
    override fun getElementName(index: Int): String = delegate.getElementName(index)
    override fun getElementDescriptor(index: Int): SchemaDescriptor = delegate.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)
    override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)
}
