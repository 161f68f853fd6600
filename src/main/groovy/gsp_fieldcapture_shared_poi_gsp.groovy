/*
 * Renders an image list from the images model value, writing one block of markup per image and
 * then an asset script block. Each block holds the image URL, a caption, a truncated name, a link
 * to the owning project's index page, the project name and an optional attribution. Every
 * expression printed directly is escaped with encodeAsHTML, except the project link, which comes
 * from createLink.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_fieldcapture_shared_poi_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1547188908000L
    public static final String EXPRESSION_CODEC = "none"
    public static final String STATIC_CODEC = "none"
    public static final String OUT_CODEC = "none"
    public static final String TAGLIB_CODEC = "none"

    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/shared/_poi.gsp" }
    public Object run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        for( image in (images) ) {
            printHtmlPart(1)
            // The safe-navigation call prints null rather than throwing when url is missing.
            expressionOut.print(image.url?.encodeAsHTML())
            printHtmlPart(2)
            // With no name, the caption falls back to a sentence naming the project, for example a
            // projectName of X gives "Un-captioned image for project X", and the string is escaped
            // after interpolation.
            expressionOut.print((image.name ?: "Un-captioned image for project ${image.projectName}").encodeAsHTML())
            printHtmlPart(3)
            // Uses Groovy truth, so both a null name and an empty name skip the truncated name,
            // which is capped at 45 characters.
            if (image.name) {
                printHtmlPart(4)
                invokeTag('truncate','fc',10,['value':(image.name),('maxLength'):("45")],-1)
                printHtmlPart(5)
            }
            printHtmlPart(6)
            expressionOut.print(g.createLink(controller: 'project', action: 'index', id: image.projectId))
            printHtmlPart(7)
            // Project names get a longer cap of 80 characters.
            invokeTag('truncate','fc',12,['value':(image.projectName),('maxLength'):("80")],-1)
            printHtmlPart(8)
            if (image.attribution) {
                printHtmlPart(9)
                expressionOut.print(image.attribution.encodeAsHTML())
            }
            printHtmlPart(10)
        }
        printHtmlPart(11)
        // Part 12 becomes the body of the asset script tag invoked next.
        createClosureForHtmlPart(12, 1)
        invokeTag('script','asset',39,[:],1)
        printHtmlPart(13)
    }

    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
