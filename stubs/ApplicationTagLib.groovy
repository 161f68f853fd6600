/*
 * Stand-in for the Grails g: tag library, which isn't served, with the tags that the pages call:
 * createLink, message, textArea and render.
 */
class ApplicationTagLib {
    static namespace = 'g'
    static final Properties MESSAGES = new Properties()
    static {
        ApplicationTagLib.getResource('/messages.properties')?.withReader('UTF-8') { MESSAGES.load(it) }
    }

    def createLink = { attrs ->
        out << "/${attrs.controller}/${attrs.action}" << (attrs.id != null ? "/${attrs.id}" : '')
        if (attrs.params) {
            out << '?' << attrs.params.collect { k, v -> "${URLEncoder.encode("$k", 'UTF-8')}=${URLEncoder.encode("$v", 'UTF-8')}" }.join('&')
        }
    }

    def message = { attrs -> out << MESSAGES.getProperty(attrs.code, attrs.code) }

    def textArea = { attrs ->
        Map others = new LinkedHashMap(attrs)
        def value = others.remove('value')
        out << '<textarea' << others.collect { k, v -> " $k=\"${"$v".encodeAsHTML()}\"" }.join('') << '>'
        out << (value == null ? '' : "$value".encodeAsHTML()) << '</textarea>'
    }

    /** Renders the page class of the template, named in the pattern of the calling page's class. */
    def render = { attrs ->
        def page = delegate.page
        String view = page.groovyPageFileName
        String calling = view.substring(view.indexOf('/views/') + 7).replace('/_', '/').replace('.gsp', '').replace('/', '_')
        String prefix = page.getClass().name - "${calling}_gsp"
        String template = attrs.template.substring(1).replace('/', '_')
        def templatePage = page.getClass().classLoader.loadClass("${prefix}${template}_gsp").newInstance()
        templatePage.initRun(page.binding, out, page.tagLibs)
        templatePage.run()
    }
}
