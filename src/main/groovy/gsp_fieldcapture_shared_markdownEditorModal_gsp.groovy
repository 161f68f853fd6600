/*
 * Renders the markdown editor fragment by writing static HTML parts around a 16-row, 120-column
 * text area. The text area is named and identified as editorInput, and its value is bound to
 * initialValue through a data-bind attribute. The fragment closes with an asset script block whose
 * body embeds the path of the markdown help page.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_fieldcapture_shared_markdownEditorModal_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1547188908000L
    public static final String EXPRESSION_CODEC = "none"
    public static final String STATIC_CODEC = "none"
    public static final String OUT_CODEC = "none"
    public static final String TAGLIB_CODEC = "none"

    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/shared/_markdownEditorModal.gsp" }
    public Object run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        invokeTag('textArea','g',13,['name':("editorInput"),('id'):("editorInput"),'data-bind':("value:initialValue"),('rows'):("16"),('cols'):("120"),('style'):("width:100%;margin:0;")],-1)
        printHtmlPart(1)
        // The body closure is registered before the script tag call below, and that call is what
        // places parts 2 and 3 and the help page path inside the script element.
        createTagBody(1, {->
            printHtmlPart(2)
            expressionOut.print(assetPath(src:'wmd/markdownhelp.html'))
            printHtmlPart(3)
        })
        invokeTag('script','asset',1,[:],1)
    }

    @Override
    protected void init() {
        // Points the page at the class's static JSP tag map.
        this.jspTags = JSP_TAGS
    }
}
