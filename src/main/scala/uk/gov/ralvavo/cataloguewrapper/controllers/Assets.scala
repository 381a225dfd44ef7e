package uk.gov.ralvavo.cataloguewrapper.controllers

import javax.inject.Inject
import play.api.Environment
import play.api.http.HttpErrorHandler

/**
 * Serves the library's files and Bootstrap's from the classpath's META-INF/resources/webjars.
 */
class Assets @Inject()(errorHandler: HttpErrorHandler, meta: _root_.controllers.AssetsMetadata, env: Environment)
    extends _root_.controllers.AssetsBuilder(errorHandler, meta, env)
