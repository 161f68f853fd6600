/*
 * Stand-in for the asset pipeline's asset: tag library, which isn't served, with the tags that the
 * pages call: script, image and assetPath.
 */
class AssetsTagLib {
    static namespace = 'asset'

    def script = { attrs, body -> out << '<script type="text/javascript">' << body() << '</script>' }

    def image = { attrs -> out << "<img src=\"/assets/${attrs.src}\" alt=\"${attrs.alt}\"/>" }

    def assetPath = { attrs -> out << "/assets/${attrs.src}" }
}
