/*
 * The start: renders a page class from a JSON model file and prints the HTML, doing the host's part.
 * Usage: RenderPage PAGE_CLASS MODEL_FILE
 */
import groovy.json.JsonSlurper

class RenderPage {
    static void main(String[] args) {
        print render(args[0], new JsonSlurper().parse(new File(args[1])) as Map)
    }

    /** Creates the page with the model, registers the tag libraries, runs the page and gives its HTML. */
    static String render(String pageClass, Map model) {
        StringWriter html = new StringWriter()
        def page = Class.forName(pageClass).newInstance()
        Map tagLibs = [new ApplicationTagLib(), new AssetsTagLib(), new FcTagLib()].collectEntries { [it.namespace, it] }
        page.initRun(new Binding(model), html, tagLibs)
        page.run()
        html.toString()
    }
}
