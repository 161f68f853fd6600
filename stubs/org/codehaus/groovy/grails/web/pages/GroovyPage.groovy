/*
 * Stand-in for the Grails page runtime's GroovyPage, which isn't served: a page is a script whose
 * binding is the model. It prints the numbered HTML parts of the resource named after its class,
 * and calls the tags of the tag libraries registered by namespace. Only what the pages call is here.
 */
package org.codehaus.groovy.grails.web.pages

abstract class GroovyPage extends Script {
    static {
        Closure escape = { -> delegate.toString().replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
                .replace('"', '&quot;').replace("'", '&#39;') }
        String.metaClass.encodeAsHTML = escape
        org.codehaus.groovy.runtime.GStringImpl.metaClass.encodeAsHTML = escape
    }

    protected Map jspTags
    Map tagLibs
    private final PageWriter writer = new PageWriter()
    private final Map<Integer, Closure> bodies = [:]
    private final Map<Integer, String> htmlParts = [:]

    abstract String getGroovyPageFileName()

    protected abstract void init()

    /** The host's part before run(): model, output, tag libraries by namespace, HTML parts, init(). */
    void initRun(Binding model, Writer target, Map tagLibs) {
        binding = model
        writer.targets << target
        this.tagLibs = tagLibs
        String text = getClass().getResource("/${getClass().name}.html")?.getText('UTF-8') ?: ''
        def parts = text =~ /(?s)%\{--(\d+)--\}%(.*?)(?=%\{--\d+--\}%|\z)/
        while (parts.find()) htmlParts[parts.group(1) as int] = parts.group(2)
        init()
    }

    Writer getExpressionOut() { writer }

    void printHtmlPart(int n) { writer.print(htmlParts[n]) }

    void registerSitemeshPreprocessMode() {}

    void createTagBody(int id, Closure body) { bodies[id] = body }

    void createClosureForHtmlPart(int part, int id) { bodies[id] = { -> printHtmlPart(part) } }

    void invokeTag(String name, String namespace, int line, Map attrs, int bodyId) {
        callTag(namespace, name, attrs, bodies[bodyId])
    }

    /** A model value, or a tag library used as an object (g.createLink(...)); a name the model lacks is null. */
    Object getProperty(String name) {
        if (tagLibs?.containsKey(name)) return new TagNamespace(page: this, namespace: name)
        try { super.getProperty(name) } catch (MissingPropertyException ignored) { null }
    }

    /** A tag called as a method, such as createLink(...), returns its output as text. */
    def methodMissing(String name, args) {
        def namespace = tagLibs.find { ns, lib -> lib.hasProperty(name) }?.key
        if (namespace == null) throw new MissingMethodException(name, getClass(), args)
        tagText(namespace, name, args)
    }

    String tagText(String namespace, String name, Object[] args) {
        capture { callTag(namespace, name, args ? args[0] : [:], null) }
    }

    void callTag(String namespace, String name, Map attrs, Closure body) {
        Closure tag = tagLibs[namespace]."$name".clone()
        tag.delegate = [out: writer, page: this]
        if (tag.maximumNumberOfParameters > 1) tag(attrs, body ? { -> capture(body) } : null) else tag(attrs)
    }

    String capture(Closure body) {
        writer.targets << new StringWriter()
        try {
            body()
            writer.targets.last().toString()
        } finally {
            writer.targets.removeLast()
        }
    }

    /** Writes to its current target, so that a tag body's output can be taken as text; null prints nothing. */
    static class PageWriter extends Writer {
        List<Writer> targets = []

        void print(Object value) { if (value != null) write(value.toString()) }

        void write(char[] chars, int offset, int length) { targets.last().write(chars, offset, length) }

        void flush() {}

        void close() {}
    }
}

/** A tag library used as an object: each tag called on it returns its output as text. */
class TagNamespace {
    GroovyPage page
    String namespace

    def methodMissing(String name, args) { page.tagText(namespace, name, args) }
}
