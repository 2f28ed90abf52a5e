/*
 * Shows one announcement with its comment thread, lets the user add, edit or delete comments, and
 * lets them edit or delete the announcement. Comments are read as a flow from the view model's
 * database query, and a one-time load call refreshes them and clears the loader. Remembered local
 * flags choose which bottom sheet, dialog, edit bar or dimming overlay is visible. The selected
 * comment is held in the view model, so the comment sheet, the edit bar and the delete call all
 * act on the same one. Each async action sets isLoading before calling the view model and clears
 * it in both the success and failure callbacks.
 */
package com.zoho.backstage.organizer.announcement.ui.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.model.FetchCommentListResponse
import com.zoho.backstage.organizer.announcement.ui.component.AnnouncementActionBottomSheet
import com.zoho.backstage.organizer.announcement.ui.component.CommentActionBS
import com.zoho.backstage.organizer.announcement.ui.component.CommentInput
import com.zoho.backstage.organizer.announcement.ui.component.CommentSection
import com.zoho.backstage.organizer.announcement.ui.component.DetailView
import com.zoho.backstage.organizer.announcement.ui.component.EditCommentUI
import com.zoho.backstage.organizer.announcement.ui.navigation.Screens
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.ui.components.CustomAlertDialog
import com.zoho.backstage.organizer.ui.components.CustomLoader
import com.zoho.backstage.organizer.ui.components.ViewAnnouncementHeaderBar

@Composable
fun AnnouncementViewScreen(eventFeed: EventFeed, navController: NavController, viewModel: AnnouncementViewModel) {
    // Used to finish the hosting screen and to fetch strings; the safe cast to Activity means
    // finish is skipped when the context is not an Activity.
    val context = LocalContext.current
    var showAnnouncementActionBottomSheet by remember { mutableStateOf(false) }
    var showCommentActionBottomSheet by remember { mutableStateOf(false) }
    // Starts as an empty FetchCommentListResponse until the database flow emits its first value.
    val comments by viewModel.getCommentsFromDB(eventFeed.feedEntity).collectAsState(FetchCommentListResponse())
    // Starts true, so the loader covers the screen until loadComments reports back.
    var isLoading by remember { mutableStateOf(true) }
    val selectedComment by viewModel.selectedComment.collectAsStateWithLifecycle()
    val allowComments = eventFeed.allowComments
    // editingComment switches the bottom bar into edit mode, and editCommentText carries the
    // original message into CommentInput as originalText.
    var editingComment by remember { mutableStateOf(false) }
    var editCommentText by remember { mutableStateOf("") }
    // The author's profile for the edit bar is looked up in the local database during composition;
    // it stays null while no comment is selected.
    val commentedBy = selectedComment?.let { OrganizerApplication.dB.EODao().getUserProfile(it.createdBy) }
    var showDeleteConfirmation by remember { mutableStateOf(false) }
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the failure callbacks that use them.
    val deleteAnnouncementErrorMessage = stringResource(R.string.announcement_delete_failed)
    val deleteCommentErrorMessage = stringResource(R.string.comment_delete_error)
    // Keyed on Unit, so this runs once when the screen enters composition. Both callbacks clear
    // the loader whether or not the load succeeds.
    LaunchedEffect(Unit) {
        viewModel.loadComments(eventFeed.feedEntity, {
            isLoading = false
        }, {
            isLoading = false
        })
    }
    Scaffold(
        topBar = {
            ViewAnnouncementHeaderBar(header = stringResource(R.string.announcement_details), onBackClick = { (context as? Activity)?.finish() }, onActionClick = { showAnnouncementActionBottomSheet = true }, showAction = viewModel.showAnnouncementAction(eventFeed.createdBy))
        },
        bottomBar = {
            if (allowComments) {
                // While editing, the bar is black at 30% alpha to match the overlay drawn over the
                // content; otherwise it is opaque white. The navigation-bar and IME padding keep
                // the input above the system bar and the keyboard.
                Column(Modifier
                    .background(color = colorResource(id = if (editingComment) R.color.black else R.color.white).copy(alpha = if (editingComment) 0.3f else 1f))
                    .navigationBarsPadding()
                    .imePadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Edit mode needs both the flag and a selection; if the selection is cleared,
                    // the normal new-comment input shows instead.
                    if (editingComment && selectedComment != null) {
                        EditCommentUI(profile = commentedBy, commentText = selectedComment?.message.toString(), onClose = {
                            editingComment = false
                            editCommentText = ""
                        })
                        // Only onEditSuccess leaves edit mode and clears the text; a plain
                        // onSuccess or onFailure just hides the loader, so the edit bar stays
                        // open.
                        CommentInput(viewModel, eventFeed.feedEntity, isEditMode = true, originalText = editCommentText, commentToEdit = selectedComment, onSendClick = {
                            isLoading = true
                        }, onSuccess = {
                            isLoading = false
                        }, onFailure = {
                            isLoading = false
                        }, onEditSuccess = {
                            editingComment = false
                            isLoading = false
                            editCommentText = ""
                        })
                    } else {
                        // The default input posts a new comment on this feed entity.
                        CommentInput(viewModel, eventFeed.feedEntity, onSendClick = {
                            isLoading = true
                        }, onSuccess = {
                            isLoading = false
                        }, onFailure = {
                            isLoading = false
                        })
                    }
                }
            }
        }
    ) { innerPadding ->
        Box(modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .background(color = Color.White)
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal)), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.dp_16))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(id = R.dimen.dp_12)
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                DetailView(eventFeed, context)
                // Tapping a comment stores it in the view model first, so the action sheet opened
                // next reads it through selectedComment.
                CommentSection(commentsResponse = comments, onCommentClick = { comment ->
                    viewModel.setSelectedComment(comment)
                    showCommentActionBottomSheet = true
                }, commentsEnabled = allowComments)
                // The edit and delete options are each decided separately from the announcement
                // creator, so the sheet may show either, both or neither.
                if (showAnnouncementActionBottomSheet) {
                    val showEditAnnouncementAction = viewModel.showAnnouncementEditAction(eventFeed.createdBy)
                    val showDeleteAnnouncementAction = viewModel.showAnnouncementDeleteAction(eventFeed.createdBy)
                    // Delete closes this sheet before raising the confirmation dialog, so the two
                    // never show together.
                    AnnouncementActionBottomSheet(onEditClick = {
                        navController.navigate(Screens.AnnouncementUpdateScreen.route)

                    }, onDeleteClick = {
                        showAnnouncementActionBottomSheet = false
                        showDeleteConfirmation = true
                    }, onDismiss = {
                        showAnnouncementActionBottomSheet = false
                    }, showEdit = showEditAnnouncementAction, showDelete = showDeleteAnnouncementAction)
                }
                if (showCommentActionBottomSheet) {
                    // Edit is offered only when the comment creator id equals the current user's
                    // profile id.
                    val showEditCommentAction = selectedComment?.createdBy == PortalService.getCurrentUserProfile()?.id
                    CommentActionBS(showEditCommentAction, onEditClick = {
                        selectedComment?.let {
                            // The message is copied before edit mode turns on, so the bottom bar's
                            // CommentInput receives it as originalText on the next composition.
                            editCommentText = it.message
                            editingComment = true
                            showCommentActionBottomSheet = false
                        }
                    }, onDeleteClick = {
                        showCommentActionBottomSheet = false
                        isLoading = true
                        selectedComment?.let {
                            // Success only clears the loader; this screen does not change the list
                            // itself, which keeps coming from getCommentsFromDB.
                            viewModel.deleteComment(it,{
                                isLoading = false
                            },{
                                isLoading = false
                                // The error text was resolved during composition because this
                                // callback cannot call stringResource.
                                viewModel.setErrorMessage(deleteCommentErrorMessage)

                            })
                        }


                    }, onDismiss = {
                        isLoading = false
                        showCommentActionBottomSheet = false
                    }, showDelete = viewModel.doesHaveDeleteOtherComments)
                }
            }
            // Drawn after the scrolling column inside the Box, so it sits on top and dims the
            // content behind the edit bar.
            if (editingComment) {
                //For Overlay
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = Color.Black.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_0))
                        )
                )
            }
            // Confirming closes the dialog and shows the loader before the delete request is sent.
            if (showDeleteConfirmation) {
                CustomAlertDialog(
                    title = stringResource(R.string.confirm_deletion),
                    message = stringResource(R.string.delete_announcement_subtext),
                    onDismiss = { showDeleteConfirmation = false },
                    onConfirm = {
                        showDeleteConfirmation = false
                        isLoading = true
                        viewModel.deleteAnnouncement(eventFeed.feedEntity, onSuccess = {
                            isLoading = false
                            viewModel.setSuccessMessage(context.getString(R.string.announcement_deleted))
                            (context as? Activity)?.finish()
                        }, {
                            // Failure also finishes the screen, so the error message is set on the
                            // view model first, before this screen closes.
                            isLoading = false
                            viewModel.setErrorMessage(deleteAnnouncementErrorMessage)
                            (context as? Activity)?.finish()
                        })
                    },
                    confirmText = stringResource(R.string.delete),
                    dismissText = stringResource(R.string.cancel),
                    confirmColor = colorResource(id = R.color.deleteRed)
                )
            }
        }
    }
    // Placed after the Scaffold, so the loader is drawn over the whole screen, bottom bar
    // included.
    if (isLoading) {
        CustomLoader()
    }
}
