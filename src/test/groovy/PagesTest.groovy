import org.junit.Test

/** Renders each page through RenderPage.render, as the start does. */
class PagesTest {
    static String render(String page, Map model) { RenderPage.render("gsp_fieldcapture_${page}_gsp", model) }

    static String projects(Map model) {
        render('organisation_projects', [content: [:]] + model)
    }

    @Test
    void organisationProjects() {
        String html = projects(organisation: [organisationId: 'o1', name: 'Bees < Birds & Co', projects: []],
                content: [reporting: [visible: true]])
        assert html.contains('href="/project/create?organisationId=o1"') && html.contains('Create project')
        // The organisation name must arrive HTML-escaped, and an empty projects list must leave
        // out the projectList div.
        assert html.contains('for Bees &lt; Birds &amp; Co.') && !html.contains('<div id="projectList">')
        assert html.contains('reportingVisible: true') && html.contains('reportColumns')
        assert html.contains('<img src="/assets/ajax-saver.gif" alt="saving icon"/>')

        html = projects(disableProjectCreation: true, organisation: [organisationId: 'o1', projects: [[name: 'p']]])
        assert !html.contains('/project/create') && !html.contains('Create project')
        assert html.contains('<div id="projectList"></div>') && !html.contains('No projects')
        assert !html.contains('reportingVisible') && !html.contains('reportColumns')

        // A missing name prints nothing because PageWriter.print skips null, so the sentence reads
        // "registered for .".
        assert projects(organisation: [organisationId: 'o1', projects: []]).contains('registered for .</p>')
    }

    @Test
    void organisationSites() {
        String html = render('organisation_sites', [showShapefileDownload: true, organisation: [organisationId: 'o1']])
        assert html.contains('href="/organisation/downloadShapefile/o1"')
        // The shapefile download link must come before the site list, not only be present.
        assert html.indexOf('downloadShapefile') < html.indexOf('<ul id="siteList">')
        html = render('organisation_sites', [organisation: [organisationId: 'o1']])
        assert !html.contains('downloadShapefile') && html.contains('<ul id="siteList">')
    }

    @Test
    void markdownEditorModal() {
        String html = render('shared_markdownEditorModal', [:])
        assert html.contains('<textarea name="editorInput" id="editorInput" data-bind="value:initialValue" ' +
                'rows="16" cols="120" style="width:100%;margin:0;"></textarea>')
        // The help page path must lie inside the script body, with no tag between it and the
        // closing tag.
        assert html =~ /(?s)<script type="text\/javascript">[^<]*'\/assets\/wmd\/markdownhelp.html'[^<]*<\/script>/
    }

    @Test
    void pagination() {
        assert render('shared_pagination', [:]).contains('<ul class="pagination">')
    }

    @Test
    void projectsList() {
        assert render('shared_projectsList', [:]).contains('<table id="projectsList">')
    }

    @Test
    void reportRejectionModal() {
        assert render('shared_reportRejectionModalBs4', [:]).contains('<div id="reportRejectionModal" class="modal fade"')
    }

    @Test
    void imageList() {
        // Lengths are chosen past the limits: names cut at 45 keep 42 characters plus "...",
        // project names cut at 80 keep 77.
        String longName = 'N' * 50, longProject = 'P' * 90
        String html = render('shared_poi', [images: [
                [url: '/a.jpg', name: longName, projectId: 'p1', projectName: 'Wetlands', attribution: 'J & K'],
                [url: '/b.jpg', projectId: 'p2', projectName: longProject]]])
        assert html.contains('<img src="/a.jpg"') && html.contains('<img src="/b.jpg"')
        assert html.contains('N' * 42 + '...<') && !html.contains('N' * 43 + '.')
        assert html.contains('Attribution: J &amp; K') && html.count('Attribution') == 1
        // The second image has no name or attribution, so it gets the un-captioned text and no
        // strong label.
        assert html.contains("Un-captioned image for project $longProject") && html.count('<strong>') == 1
        assert html.contains('href="/project/index/p1"') && html.contains('href="/project/index/p2"')
        assert html.contains('>' + 'P' * 77 + '...<') && !html.contains('P' * 78 + '.')
        // The script must be the last output of the page.
        assert html =~ /(?s)<script type="text\/javascript">[^<]*window.open[^<]*<\/script>\s*$/
    }

    @Test
    void truncateCutsOnlyPastMaxLengthAndEscapes() {
        String html = render('shared_poi', [images: [[name: 'A' * 45, projectName: '<b>' + 'x' * 77]]])
        assert html.contains('>' + 'A' * 45 + '<')
        // Truncation counts raw characters before escaping: "<b>" plus 77 characters is exactly
        // 80, so nothing is cut.
        assert html.contains('>&lt;b&gt;' + 'x' * 77 + '<')
        assert render('shared_poi', [images: [[name: 'A' * 46, projectName: 'x']]]).contains('>' + 'A' * 42 + '...<')
    }
}
