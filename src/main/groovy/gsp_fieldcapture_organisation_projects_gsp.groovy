/*
 * Renders the organisation projects partial view from the page model values
 * disableProjectCreation, organisation and content. Fixed markup is printed as numbered HTML parts
 * in order, and computed values go to the expression writer. A create-project link appears unless
 * creation is disabled. One of two blocks is chosen by whether the organisation has projects. A
 * script body, with reporting parts only when reporting is visible, is handed to the asset script
 * tag.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_fieldcapture_organisation_projects_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1547188908000L
    public static final String EXPRESSION_CODEC = 'none'

    public static final String STATIC_CODEC = 'none'

    public static final String OUT_CODEC = 'none'

    public static final String TAGLIB_CODEC = 'none'

    String getGroovyPageFileName() { "/WEB-INF/grails-app/views/organisation/_projects.gsp" }
    public Object run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        if(!disableProjectCreation) {
printHtmlPart(0)
expressionOut.print(createLink(controller: 'project', action: 'create', params: [organisationId: organisation.organisationId]))
printHtmlPart(1)
invokeTag('message','g',5,['code':("project.create.crumb")],-1)
printHtmlPart(2)
}
printHtmlPart(3)
if(organisation.projects) { 
printHtmlPart(4)
}
else { 
printHtmlPart(5)
// With the expression codec set to none, this explicit encoding is what escapes the name, and the
// safe navigation prints nothing when the name is null.
expressionOut.print(organisation.name?.encodeAsHTML())
printHtmlPart(6)
} 
printHtmlPart(7)
// Body of the asset:script tag below
createTagBody(1, {-> 
printHtmlPart(8)
// Safe navigation means a missing reporting section drops parts 9 and 11 rather than failing.
if (content.reporting?.visible) { 
printHtmlPart(9)
}
printHtmlPart(10)
if (content.reporting?.visible) { 
printHtmlPart(11)
}
printHtmlPart(12)
invokeTag('image','asset',105,['src':("ajax-saver.gif"),'alt':("saving icon")],-1)
printHtmlPart(13)
})
// Body id 1 refers to the closure registered just above, so the script tag renders that body.
invokeTag('script','asset',229,[:],1)
printHtmlPart(3)
}
protected void init() {
	this.jspTags = JSP_TAGS
}
}
