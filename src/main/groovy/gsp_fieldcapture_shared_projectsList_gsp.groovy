/*
 * Renders the shared projects list fragment by writing one static HTML part, with no model values,
 * loops or tags.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_fieldcapture_shared_projectsList_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1547188908000L
    public static final String EXPRESSION_CODEC = "none"
    public static final String STATIC_CODEC = "none"
    public static final String OUT_CODEC = "none"
    public static final String TAGLIB_CODEC = "none"

    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/shared/_projectsList.gsp" }
    /**
     * Output never depends on the request or the model, so every call writes the same markup.
     */
    public Object run() {
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
    }

    @Override
    protected void init() {
        // Points the page at the class's static JSP tag map.
        this.jspTags = JSP_TAGS
    }
}
