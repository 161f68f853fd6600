/*
 * Renders the organisation sites partial view, printing a shapefile download link only when
 * showShapefileDownload is truthy. It then renders the shared sites template to list the sites.
 * Fixed markup comes from numbered HTML parts printed in sequence.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_fieldcapture_organisation_sites_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1547188908000L
    public static final String EXPRESSION_CODEC = 'none'

    public static final String STATIC_CODEC = 'none'

    public static final String OUT_CODEC = 'none'

    public static final String TAGLIB_CODEC = 'none'

    String getGroovyPageFileName() { "/WEB-INF/grails-app/views/organisation/_sites.gsp" }
    public Object run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        if (showShapefileDownload) { 
printHtmlPart(0)
// The organisation identifier is passed as the link id, so the download targets this organisation.
expressionOut.print(g.createLink(controller: 'organisation', action: 'downloadShapefile', id:organisation.organisationId))
printHtmlPart(1)
} 
printHtmlPart(2)
// The template renders in this page's model, so it sees the same values, such as organisation.
invokeTag('render','g',8,['template':("/shared/sites")],-1)
printHtmlPart(3)
}
protected void init() {
	this.jspTags = JSP_TAGS
}
}
